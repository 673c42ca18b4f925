/*
 * Splits a preparation's nutrients into significant and other rows. Both lists exist from
 * construction and are returned live, so PreparacaoManager fills them by adding, and an empty
 * table has two empty lists.
 */
package cylaza_base.model.bean;

import java.util.ArrayList;
import java.util.List;

public class TabelaNutricional {

	private List<NutrientePreparacao> significantes = new ArrayList<NutrientePreparacao>();
	private List<NutrientePreparacao> insignificantes = new ArrayList<NutrientePreparacao>();

	public List<NutrientePreparacao> getSignificantes() {
		return significantes;
	}

	public List<NutrientePreparacao> getInsignificantes() {
		return insignificantes;
	}
}
