/*
 * On activation, loads the nutrition table for the preparation id in the context and holds it for
 * rendering; an unknown id gives an empty table, which the tests show renders a no-table message.
 */
package cylaza.web.pages.preparacao;

import br.com.dextra.tapestry.util.Naming;

import org.apache.tapestry.ioc.annotations.Inject;

import cylaza.model.manager.PreparacaoManager;

import cylaza_base.model.bean.TabelaNutricional;

public class ShowTabelaNutricional {

	@Inject @Naming
	private PreparacaoManager preparacaoManager;

	private TabelaNutricional tabelaNutricional;

	void onActivate(Integer idPreparacao) {
		tabelaNutricional = preparacaoManager.findTabelaNutricional(idPreparacao);
	}

	public TabelaNutricional getTabelaNutricional() {
		return tabelaNutricional;
	}
}
