/*
 * Search results page whose activation context carries a flag and then a keyword, in the order of
 * the /searchtree/<flag>/ URL built by ShowTree. It exposes the insumos whose names contain the
 * keyword and the id of the produtos prontos group. The tests show that this branch is left out
 * when the flag is true.
 */
package cylaza.web.pages.grupoproduto;

import br.com.dextra.tapestry.util.Naming;

import java.util.List;

import org.apache.tapestry.ioc.annotations.Inject;

import cylaza.model.manager.GrupoProdutoManager;
import cylaza.model.manager.InsumoManager;

import cylaza_base.model.bean.Insumo;

public class SearchTree {

	@Inject @Naming
	private InsumoManager insumoManager;

	@Inject @Naming
	private GrupoProdutoManager grupoManager;

	private boolean manterPreparacao;

	private String keyword;

	void onActivate(boolean manterPreparacao, String keyword) {
		this.manterPreparacao = manterPreparacao;
		this.keyword = keyword;
	}

	public boolean isManterPreparacao() {
		return manterPreparacao;
	}

	public String getKeyword() {
		return keyword;
	}

	public List<Insumo> getInsumos() {
		return insumoManager.search(keyword);
	}

	public Integer getIdProdutosProntos() {
		// Needs a prontos line naming a defined group; otherwise findPaiProdutosProntos yields
		// null here.
		return grupoManager.findPaiProdutosProntos().getIdGrupoProduto();
	}
}
