/*
 * Same tree page, except its search URL carries true as the flag.
 */
package cylaza.web.pages.grupoproduto;

public class ShowTreePreparacao extends ShowTree {

	@Override
	public boolean isManterPreparacao() {
		return true;
	}
}
