package cylaza.model.manager;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import cylaza_base.model.bean.GrupoProduto;
import cylaza_base.model.bean.Siafi;

public class SiafiManager {

	public List<Siafi> findAll() {
		return new Dados().siafis;
	}

	/**
	 * The Siafis whose tree holds a group named with the keyword or whose id is
	 * in idsGrupoProduto; each such group is marked selecionado
	 */
	public Set<Siafi> searchInGrupoProduto(String keyword, Set<Integer> idsGrupoProduto) {
		Set<Siafi> siafis = new LinkedHashSet<Siafi>();
		for (Siafi siafi : new Dados().siafis) {
			if (seleciona(siafi.getGrupoProduto(), keyword, idsGrupoProduto)) {
				siafis.add(siafi);
			}
		}
		return siafis;
	}

	/**
	 * True when gp or any descendant matches; every group in the tree gets its flag set.
	 */
	private boolean seleciona(GrupoProduto gp, String keyword, Set<Integer> idsGrupoProduto) {
		// The flag is reset for non-matching groups too.
		gp.setSelecionado(Dados.contem(gp.getNome(), keyword) || idsGrupoProduto.contains(gp.getIdGrupoProduto()));
		boolean selecionado = gp.isSelecionado();
		for (GrupoProduto filho : gp.getGrupoFilhos()) {
			// |= rather than || so every child is still visited and marked after an earlier match.
			selecionado |= seleciona(filho, keyword, idsGrupoProduto);
		}
		return selecionado;
	}
}
