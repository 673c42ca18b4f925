/*
 * Tree page that hands out two URLs under the application's context path: one to expand a group
 * and one to search, which ends with the isManterPreparacao flag.
 */
package cylaza.web.pages.grupoproduto;

import org.apache.tapestry.ioc.annotations.Inject;
import org.apache.tapestry.services.Request;

public class ShowTree {

	@Inject
	private Request request;

	public boolean isManterPreparacao() {
		return false;
	}

	public String getTreeExpanderUrl() {
		return request.getContextPath() + "/grupoproduto/expandtree";
	}

	public String getSearchUrl() {
		// Concatenating the boolean yields the text false here, or true in a subclass that
		// overrides the flag.
		return request.getContextPath() + "/grupoproduto/searchtree/" + isManterPreparacao();
	}
}
