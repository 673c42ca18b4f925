/*
 * Page reached with a group id in its activation context; it keeps that id and lists the insumos
 * filed directly under that group, rereading the data on each getInsumos call.
 */
package cylaza.web.pages.grupoproduto;

import br.com.dextra.tapestry.util.Naming;

import java.util.List;

import org.apache.tapestry.ioc.annotations.Inject;

import cylaza.model.manager.InsumoManager;

import cylaza_base.model.bean.Insumo;

public class ExpandTree {

	@Inject @Naming
	private InsumoManager insumoManager;

	private Integer grupoProdutoId;

	void onActivate(Integer grupoProdutoId) {
		this.grupoProdutoId = grupoProdutoId;
	}

	public Integer getGrupoProdutoId() {
		return grupoProdutoId;
	}

	public List<Insumo> getInsumos() {
		return insumoManager.findByGrupoProduto(grupoProdutoId);
	}
}
