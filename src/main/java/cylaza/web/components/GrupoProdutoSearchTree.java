/*
 * Tapestry component that, at setup, collects the product-group ids of the given insumos, asks
 * SiafiManager to search for the keyword within those groups, and stores the matching Siafi set.
 * When manterPreparacao is set, it then drops every Siafi whose group id equals idProdutosProntos.
 * The grupoProduto and insumo fields are current-item properties set from outside;
 * getCurrentInsumos, isGrupoProdutoSiafi and isGrupoProdutoPronto all read grupoProduto, and the
 * last two throw NullPointerException if it is unset.
 */
package cylaza.web.components;

import br.com.dextra.tapestry.util.Naming;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.tapestry.annotations.Parameter;
import org.apache.tapestry.annotations.SetupRender;
import org.apache.tapestry.ioc.annotations.Inject;

import cylaza.model.manager.SiafiManager;

import cylaza_base.model.bean.GrupoProduto;
import cylaza_base.model.bean.Insumo;
import cylaza_base.model.bean.Siafi;

public class GrupoProdutoSearchTree {

	@Parameter(required = true)
	private String keyword;
	
	@Parameter(required = false)
	private List<Insumo> insumos = new ArrayList<Insumo>();
	
	@Parameter(required = false)
	private boolean manterPreparacao;
	
	@Parameter(required = true)
	private Integer idProdutosProntos; 
		
	@Inject @Naming
	private SiafiManager siafiManager;
	
	private Set<Siafi> siafis;
	
	private GrupoProduto grupoProduto;
	
	private Insumo insumo;
	
	@SetupRender
    public void setUp() {
		
		// The set removes duplicates, so two insumos in group 3 contribute a single id 3; each
		// insumo must have a non-null group, or the loop throws.
		Set<Integer> idsGPProdutos = new HashSet<Integer>();
		for (Insumo	insumo: insumos) {
			idsGPProdutos.add(insumo.getGrupoProduto().getIdGrupoProduto());
		}
		// The removal below goes through this set's iterator, so the returned set must support
		// Iterator.remove.
		this.siafis = this.siafiManager.searchInGrupoProduto(keyword, idsGPProdutos);
		
		if (this.isManterPreparacao()) {
			// An explicit iterator is used because removing elements inside a for-each loop would
			// throw ConcurrentModificationException.
			for (Iterator<Siafi> it = this.siafis.iterator(); it.hasNext(); ) {
				Siafi siafi = it.next();
				// Integer.equals compares values; == would compare boxed references and could miss
				// equal ids.
				if (siafi.getGrupoProduto().getIdGrupoProduto().equals(idProdutosProntos)) {
					it.remove();
				}
			}
		}		
    }

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	
	public GrupoProduto getGrupoProduto() {
		return grupoProduto;
	}

	public void setGrupoProduto(GrupoProduto grupoProduto) {
		this.grupoProduto = grupoProduto;
	}

	public Set<Siafi> getSiafis() {
		return siafis;
	}

	public void setSiafis(Set<Siafi> siafis) {
		this.siafis = siafis;
	}
	
	public List<Insumo> getInsumos() {
		return insumos;
	}

	public void setInsumos(List<Insumo> insumos) {
		this.insumos = insumos;
	}
	
	public List<Insumo> getCurrentInsumos() {
		List<Insumo> list = new ArrayList<>();
		for (Insumo insum : insumos) {
			// Builds a new list on each call. With A and B in group 3, C in group 5 and current
			// group 3, the result is [A, B].
			if (insum.getGrupoProduto().equals(grupoProduto)) {
				list.add(insum);
			}
		}
		return list;
	}

	public Insumo getInsumo() {
		return insumo;
	}

	public void setInsumo(Insumo insumo) {
		this.insumo = insumo;
	}
	
	public String getCurrentInsumoClass() {
		if (isManterPreparacao()) {
			return "preparacao";
		}
		return "produto";
	}

	public boolean isManterPreparacao() {
		return manterPreparacao;
	}

	public boolean isGrupoProdutoSiafi() {
		// Throws NullPointerException if grupoProduto has not been set.
		return !(this.grupoProduto.getSiafi() == null);
	}
	
	public boolean isGrupoProdutoPronto() {
		return this.grupoProduto.getIdGrupoProduto().equals(this.idProdutosProntos);
	}

	public Integer getIdProdutosProntos() {
		return idProdutosProntos;
	}	
}
