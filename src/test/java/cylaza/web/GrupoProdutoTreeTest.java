/*
 * Renders the tree pages through one static Tapestry PageTester and checks their markup, where
 * groups appear as grupo_N and insumos as insumo_N. Classes on the list items mark folders,
 * products, preparations and errors. The render helper is also used by the nutrition test.
 */
package cylaza.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.tapestry.internal.services.ComponentInvocationImpl;
import org.apache.tapestry.internal.services.PageLinkTarget;
import org.apache.tapestry.test.PageTester;
import org.junit.Test;

public class GrupoProdutoTreeTest {

	/**
	 * The arguments are the application package, the application name and the web root that the
	 * templates are read from.
	 */
	static final PageTester tester = new PageTester("cylaza.web", "app", "src/main/webapp");

	static String render(String page, String... context) {
		// The context strings become the page's activation context, and Tapestry coerces them to
		// the types onActivate declares, such as "2" to Integer or "false" to boolean.
		return tester.invoke(new ComponentInvocationImpl(new PageLinkTarget(page), context, null)).toString();
	}

	@Test
	public void showTreeListsTheRootsAndTheProdutosProntos() {
		String html = render("grupoproduto/ShowTree");
		assertTrue(html.contains("<li class=\"folder\" id=\"grupo_1\"><span>339030.07 Gêneros alimentícios</span></li>"));
		assertTrue(html.contains("id=\"grupo_21\""));
		assertTrue(html.contains("Request/grupoproduto/expandtree/"));
		// The quote right after false/ shows that the search URL ends at the flag segment.
		assertTrue(html.contains("Request/grupoproduto/searchtree/false/'"));
		assertTrue(html.contains("Request/grupoproduto/showtree\""));
	}

	@Test
	public void expandTreeShowsTheSubgroupsAndTheInsumos() {
		assertTrue(render("grupoproduto/ExpandTree", "2").contains("<li class=\"folder\" id=\"grupo_3\"><span>Arroz</span></li>"));
		assertTrue(render("grupoproduto/ExpandTree", "3").contains("<li class=\"produto\" id=\"insumo_1\"><span>Arroz agulhinha tipo 1</span></li>"));
		assertEquals("<ul></ul>", render("grupoproduto/ExpandTree", "99"));
	}

	@Test
	public void searchNestsTheMatchingGroupsAndInsumosUnderTheirRoots() {
		String html = render("grupoproduto/SearchTree", "false", "ARROZ");
		// Each group on the path to a match is nested under its parent and marked folder loaded,
		// with the matching insumos inside Arroz.
		assertEquals("<ul><li class=\"folder loaded\" id=\"grupo_1\"><span>Gêneros alimentícios</span>"
				+ "<ul><li class=\"folder loaded\" id=\"grupo_2\"><span>Cereais e grãos</span>"
				+ "<ul><li class=\"folder loaded\" id=\"grupo_3\"><span>Arroz</span>"
				+ "<ul><li class=\"produto\" id=\"insumo_1\"><span>Arroz agulhinha tipo 1</span></li>"
				+ "<li class=\"produto\" id=\"insumo_2\"><span>Arroz parboilizado</span></li></ul>"
				+ "</li></ul></li></ul></li></ul>", html);
	}

	@Test
	public void searchClimbsBackUpTheTreeBetweenBranches() {
		String html = render("grupoproduto/SearchTree", "false", "o");
		// A one-letter keyword matches many branches; equal open and close counts show that every
		// nested list is closed.
		assertEquals(count(html, "<li"), count(html, "</li>"));
		assertEquals(count(html, "<ul"), count(html, "</ul>"));
		// After a deep branch, three levels close before sibling grupo_11 opens.
		assertTrue(html.contains("</li></ul></li></ul></li><li class=\"folder loaded\" id=\"grupo_11\">"));
	}

	@Test
	public void searchThatMatchesNothingShowsNoresult() {
		assertEquals("<ul><li class=\"error\">Nenhum grupo de produtos encontrado.</li></ul>",
				render("grupoproduto/SearchTree", "false", "xyz"));
	}

	@Test
	public void showTreePreparacaoSearchesWithoutTheProdutosProntos() {
		String html = render("grupoproduto/ShowTreePreparacao");
		assertTrue(html.contains("Request/grupoproduto/searchtree/true/'"));
		assertTrue(html.contains("Request/grupoproduto/showtreepreparacao\""));
		// With the flag true, biscoito finds nothing to show, so the error item appears.
		assertTrue(render("grupoproduto/SearchTree", "true", "biscoito").contains("class=\"error\""));
		html = render("grupoproduto/SearchTree", "true", "o");
		assertFalse(html.contains("grupo_20"));
		// In this mode groups carry the class loaded without folder, and insumos carry the class
		// preparacao.
		assertTrue(html.contains("<li class=\"loaded\" id=\"grupo_1\"><span>Gêneros alimentícios</span>"));
		assertTrue(html.contains("<li class=\"preparacao\" id=\"insumo_9\">"));
		assertEquals(count(html, "<li"), count(html, "</li>"));
	}

	static int count(String html, String tag) {
		// A limit of -1 keeps trailing empty pieces, so the number of pieces minus one is the
		// number of occurrences: splitting <ul></ul> on <ul gives two pieces, so the count is one.
		// The tag is read as a regular expression.
		return html.split(tag, -1).length - 1;
	}
}
