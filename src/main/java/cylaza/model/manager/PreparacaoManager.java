/*
 * Builds a preparation's nutrition table from the nutrient rows, whose fields are the preparation
 * id, nutrient name, per-capita amount, percent daily value and a significance flag.
 */
package cylaza.model.manager;

import cylaza_base.model.bean.Nutriente;
import cylaza_base.model.bean.NutrientePreparacao;
import cylaza_base.model.bean.TabelaNutricional;

public class PreparacaoManager {

	public TabelaNutricional findTabelaNutricional(Integer idPreparacao) {
		TabelaNutricional tabela = new TabelaNutricional();
		for (String[] campos : new Dados().nutrientes) {
			// An id with no rows returns an empty table, not null.
			if (Integer.valueOf(campos[1]).equals(idPreparacao)) {
				NutrientePreparacao np = new NutrientePreparacao();
				np.setNutriente(new Nutriente());
				np.getNutriente().setNutriente(campos[2]);
				np.setQuantidadePerCapita(Double.valueOf(campos[3]));
				np.setPorcentagemValorDiario(Double.valueOf(campos[4]));
				// Only an exact S counts as significant; any other flag, lower-case s included,
				// goes to insignificantes.
				if (campos[5].equals("S")) {
					tabela.getSignificantes().add(np);
				} else {
					tabela.getInsignificantes().add(np);
				}
			}
		}
		return tabela;
	}
}
