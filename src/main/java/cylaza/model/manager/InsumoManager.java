/*
 * Filters the insumos read by Dados into a new list, kept in file order, either by their group's
 * id or by a case-insensitive fragment of their name.
 */
package cylaza.model.manager;

import java.util.ArrayList;
import java.util.List;

import cylaza_base.model.bean.Insumo;

public class InsumoManager {

	public List<Insumo> findByGrupoProduto(Integer idGrupoProduto) {
		List<Insumo> insumos = new ArrayList<Insumo>();
		for (Insumo insumo : new Dados().insumos) {
			// Only the insumo's own group counts, so insumos of subgroups are left out.
			if (insumo.getGrupoProduto().getIdGrupoProduto().equals(idGrupoProduto)) {
				insumos.add(insumo);
			}
		}
		return insumos;
	}

	public List<Insumo> search(String keyword) {
		List<Insumo> insumos = new ArrayList<Insumo>();
		for (Insumo insumo : new Dados().insumos) {
			if (Dados.contem(insumo.getNome(), keyword)) {
				insumos.add(insumo);
			}
		}
		return insumos;
	}
}
