package cylaza.web.components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.tapestry.MarkupWriter;
import org.apache.tapestry.annotations.AfterRender;
import org.apache.tapestry.annotations.BeforeRenderBody;
import org.apache.tapestry.annotations.BeginRender;
import org.apache.tapestry.annotations.CleanupRender;
import org.apache.tapestry.annotations.Parameter;
import org.apache.tapestry.annotations.SetupRender;
import org.apache.tapestry.ioc.Messages;
import org.apache.tapestry.ioc.annotations.Inject;

import cylaza_base.model.bean.GrupoProduto;
import cylaza_base.model.bean.Siafi;

/**
 * Tree display of GrupoProduto
 */
public class GrupoProdutoTreeDisplay {

	/**
	 * Depth of each rendered group: 1 for a group without a parent, otherwise the parent's depth
	 * plus one.
	 */
	private Map<GrupoProduto,Integer> map;
	
	// the collection property of the loop
	@Parameter(name = "source")
	private Set<Siafi> siafis;
	
	/**
	 * Groups to render in depth-first pre-order, limited to groups that are selected or have a
	 * selected descendant.
	 */
	private List<GrupoProduto> grupos;

	// the property of the loop element
	@Parameter(name = "value")
	private GrupoProduto grupoProduto;
	
	@Parameter(required=false)
	private boolean manterPreparacao;

	@Parameter(required=false)
	private Integer idProdutosProntos;
	
	// an internal iterator this component uses to step through the available values
	private Iterator<GrupoProduto> iterator;

	@Inject
	private Messages messages;
	
	/**
	 * A parent is recorded before its children, so the map lookup finds it; a group with a parent
	 * that was never recorded fails here when the null depth is unboxed.
	 */
	public void setUpMap(GrupoProduto gp) {
		if (hasSelectedNode(gp)) { 
			Integer ident = 1;
			if (gp.getGrupoPai() != null) {
				ident = map.get(gp.getGrupoPai()) + 1;
			}
			map.put(gp, ident);
			grupos.add(gp);
			for (GrupoProduto filho : gp.getGrupoFilhos()) {
				setUpMap(filho);
			}
		}
	}
	
	/**
	 * Tests if current grupoProduto itself or
	 * any descendant node is selected
	 */
	public static boolean hasSelectedNode(GrupoProduto gp) {
		if (gp.isSelecionado()) { 
			return true;
		}
		for (GrupoProduto filho : gp.getGrupoFilhos()) {
			if (hasSelectedNode(filho)) {
				return true;
			}
		}
		return false;
	}
	
	@SetupRender
	public boolean setUp()
	{
		this.grupos = new ArrayList<GrupoProduto>();
		this.map = new HashMap<GrupoProduto,Integer>();
		for (Siafi siafi : siafis) {
			setUpMap(siafi.getGrupoProduto());
		}
		iterator = grupos.iterator();
		// render the body only if there are some values
		return (grupos.size() > 0 );

	}

	// gets control at the start of every iteration
	@BeginRender
	public void begin()
	{
		grupoProduto = iterator.next();  
	}

	@BeforeRenderBody
	public void beforeBody(MarkupWriter writer)
	{	
		Integer ident = map.get(grupoProduto);
		// The first group closes nothing, a deeper group opens "<ul>" inside the still-open
		// previous item, and going from depth 3 to 1 writes "</li></ul>" twice, then "</li>".
		if (grupos.indexOf(grupoProduto) > 0) {
			Integer prevIdent = map.get(grupos.get(grupos.indexOf(grupoProduto)-1));
			if (ident == prevIdent) { 
				// same level
				writer.writeRaw("</li>");
			} else {
				if (ident < prevIdent) {
					// up tree
					for (int idIndex = ident; idIndex < prevIdent; idIndex++) {
						writer.writeRaw("</li></ul>");
					}
					writer.writeRaw("</li>");
				} else {
					// down tree
					writer.writeRaw("<ul>");
				}
			}
		} 
		
		// Havendo marcação de manter preparação, grupos que tenham siafi
		// associado ou que sejam o grupo de produtos prontos
		// omitem a abertura de um novo nó.
		if (this.manterPreparacao) {
			if (grupoProduto.getSiafi() != null) {
				return;
			}
			
			if (grupoProduto.getIdGrupoProduto().equals(idProdutosProntos)) {
				return;
			}
		}
		writer.writeRaw("<li class=\"folder loaded\" id=\"grupo_" + grupoProduto.getIdGrupoProduto() + "\">");
	}

	/**
	 * Returning false sends Tapestry back to BeginRender for the next group.
	 */
	@AfterRender
	public boolean after()
	{ 
		// loop as long as there are more values
		return !iterator.hasNext();
	}

	@CleanupRender
	public void cleanup(MarkupWriter writer)
	{
		// Closes the last item and every list still open, so depth 3 writes "</li></ul>" twice,
		// then "</li>"; with no groups the body was skipped and only the "noresult" error item is
		// written.
		if (grupos.size() > 0) {
			Integer ident = map.get(grupoProduto);
			for (int idIndex = 1; idIndex < ident; idIndex++) {
				writer.writeRaw("</li></ul>");
			}
			writer.writeRaw("</li>");
		} else {
			writer.writeRaw("<li class=\"error\">" + messages.get("noresult") + "</li>");
		}
	}
}
