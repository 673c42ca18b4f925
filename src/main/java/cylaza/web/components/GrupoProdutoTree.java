/*
 * Tapestry component that holds the URLs its template needs and supplies the data for the tree.
 * Expander and search URLs are required; the folder, preparacao and produto URLs are optional, and
 * each has an isHas check. The component lists all Siafi and the child groups of the
 * ready-products parent, both fetched from managers on every call. It also builds a
 * context-relative URL whose path depends on manterPreparacao. The siafi and grupoProdutoPronto
 * fields are current-item properties with plain accessors.
 */
package cylaza.web.components;

import br.com.dextra.tapestry.util.Naming;

import java.util.List;
import java.util.Set;

import org.apache.tapestry.annotations.Parameter;
import org.apache.tapestry.ioc.annotations.Inject;
import org.apache.tapestry.services.Request;

import cylaza.model.manager.GrupoProdutoManager;
import cylaza.model.manager.SiafiManager;

import cylaza_base.model.bean.GrupoProduto;
import cylaza_base.model.bean.Siafi;

public class GrupoProdutoTree {

	@Inject 
	private Request request;
	
	@Inject @Naming
	private SiafiManager siafiManager;
	
	@Inject @Naming
	private GrupoProdutoManager grupoManager;
	
	private Siafi siafi;

	private GrupoProduto grupoProdutoPronto;
	
	@Parameter(name = "treeExpanderUrl", required=true)
	private String treeExpanderUrl;

	@Parameter(name = "searchUrl", required = true)
	private String searchUrl;
	
	@Parameter(name = "folderUrl", required = false)
	private String folderUrl;
	
	@Parameter(name = "preparacaoUrl", required = false)
	private String preparacaoUrl;
	
	@Parameter(name = "produtoUrl", required = false)
	private String produtoUrl;
	
	/**
	 * Required, and selects the path returned by getUrlManter.
	 */
	@Parameter(name = "manterPreparacao", required = true)
	private boolean manterPreparacao;
	
	/**
	 * @return the siafi
	 */
	public Siafi getSiafi() {
		return siafi;
	}

	/**
	 * @param siafi the siafi to set
	 */
	public void setSiafi(Siafi siafi) {
		this.siafi = siafi;
	}
	
	public GrupoProduto getGrupoProdutoPronto() {
		return grupoProdutoPronto;
	}

	public void setGrupoProdutoPronto(GrupoProduto grupoProdutoPronto) {
		this.grupoProdutoPronto = grupoProdutoPronto;
	}

	public String getTreeExpanderUrl() {
		return treeExpanderUrl;
	}

	public void setTreeExpanderUrl(String treeExpanderUrl) {
		this.treeExpanderUrl = treeExpanderUrl;
	}

	public String getSearchUrl() {
		return searchUrl;
	}

	public void setSearchUrl(String searchUrl) {
		this.searchUrl = searchUrl;
	}

	public Set<GrupoProduto> getAllGruposProdutosProntos() {
		// Queries the manager on every call and returns the children of the parent group that
		// findPaiProdutosProntos finds; a null parent would throw NullPointerException here.
		return this.grupoManager.findPaiProdutosProntos().getGrupoFilhos();
	}

	public List<Siafi> getAllSiafis() {
		// Runs a fresh query on each call, so a template that reads this property twice hits the
		// manager twice.
		return this.siafiManager.findAll();
	}
	
	public String getFolderUrl() {
		return folderUrl;
	}

	public void setFolderUrl(String folderUrl) {
		this.folderUrl = folderUrl;
	}
	
	public String getPreparacaoUrl() {
		return preparacaoUrl;
	}

	public void setPreparacaoUrl(String preparacaoUrl) {
		this.preparacaoUrl = preparacaoUrl;
	}

	public String getProdutoUrl() {
		return produtoUrl;
	}

	public void setProdutoUrl(String produtoUrl) {
		this.produtoUrl = produtoUrl;
	}
	
	public boolean isHasFolderUrl() {
		// An unbound optional URL parameter leaves its field null, so these checks tell the
		// template whether a URL was supplied.
		return folderUrl != null;
	}
	
	public boolean isHasPreparacaoUrl() {
		return preparacaoUrl != null;
	}
	
	public boolean isHasProdutoUrl() {
		return produtoUrl != null;
	}

	public boolean isManterPreparacao() {
		return manterPreparacao;
	}

	public String getUrlManter() {
		if (isManterPreparacao()) {
			// The context path is prefixed, so a context "/app" gives
			// "/app/grupoproduto/showtreepreparacao", and the root context "" gives
			// "/grupoproduto/showtree" in the other branch.
			return request.getContextPath() + "/grupoproduto/showtreepreparacao";
		}
		return request.getContextPath() + "/grupoproduto/showtree";
	} 
}
