/*
 * Tapestry component that, at the start of each render, loads one product group by the required id
 * parameter and exposes it to its template along with an optional list of insumos. The filho and
 * insumoFilho fields are plain current-item properties with accessors, and the boolean getters let
 * the template test for an empty list or a group that was not found.
 */
package cylaza.web.components;

import br.com.dextra.tapestry.util.Naming;

import java.util.ArrayList;
import java.util.List;

import org.apache.tapestry.annotations.Parameter;
import org.apache.tapestry.annotations.SetupRender;
import org.apache.tapestry.ioc.annotations.Inject;

import cylaza.model.manager.GrupoProdutoManager;

import cylaza_base.model.bean.GrupoProduto;
import cylaza_base.model.bean.Insumo;

public class GrupoProdutoExpansionTree {

	@Parameter(required=true)
	private Integer grupoProdutoId;
	
	@Parameter(required=false)
	private List<Insumo> insumos = new ArrayList<Insumo>();
	
	@Inject @Naming
	private GrupoProdutoManager gpManager;
	
	private GrupoProduto grupoProduto;
	private GrupoProduto filho;
	private Insumo insumoFilho;
	public Integer getGrupoProdutoId() {
		return grupoProdutoId;
	}
	public void setGrupoProdutoId(Integer grupoProdutoId) {
		this.grupoProdutoId = grupoProdutoId;
	}
	
	@SetupRender
    public void setUp()
    {
	   // The lookup runs again on every render, so the group always follows the current id;
	   // isGrupoProdutoNotNull lets the template handle a null result.
	   grupoProduto = gpManager.findById(grupoProdutoId);
    }

	public GrupoProduto getGrupoProduto() {
		return grupoProduto;
	}
	public void setGrupoProduto(GrupoProduto grupoProduto) {
		this.grupoProduto = grupoProduto;
	}
	
	/**
	 * 
	 * Return false when there are no insumos 
	 * 
	 * @return boolean
	 */
	public boolean isWithInsumos() {
		// Both a null list and an empty list give false.
		if (this.insumos != null 
				&& this.insumos.size() > 0) {
			return true;
		}
		return false;
	}
	
	public List<Insumo> getInsumos() {
		return insumos;
	}

	public void setInsumos(List<Insumo> insumos) {
		this.insumos = insumos;
	}

	public GrupoProduto getFilho() {
		return filho;
	}
	public void setFilho(GrupoProduto filho) {
		this.filho = filho;
	}
	public Insumo getInsumoFilho() {
		return insumoFilho;
	}
	public void setInsumoFilho(Insumo insumoFilho) {
		this.insumoFilho = insumoFilho;
	}
	
	public String getCurrentInsumoClass() {
		return "produto";
	}
	
	public boolean isGrupoProdutoNotNull() {
		return !(grupoProduto == null);
	}
	
}
