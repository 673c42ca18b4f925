/*
 * Renders the nutrition page through GrupoProdutoTreeTest's shared tester, once for preparation 1
 * and once for id 99, which has no rows.
 */
package cylaza.web;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExibeTabelaNutricionalTest {

	@Test
	public void showsTheSignificantNutrientsAndNamesTheOthers() {
		String html = GrupoProdutoTreeTest.render("preparacao/ShowTabelaNutricional", "1");
		assertTrue(html.contains("<td class=\"nomeNutriente\">Carboidratos</td><td class=\"quantidadePerCapita\">45.0</td><td class=\"porcentagemValorDiario\">15.0</td>"));
		// Insignificant nutrients appear only by name, joined with a comma and a space.
		assertTrue(html.contains("<p>Não contém quantidades significativas de Gorduras trans, Colesterol</p>"));
		assertTrue(GrupoProdutoTreeTest.render("preparacao/ShowTabelaNutricional", "99").contains("<p>Esta preparação não tem tabela nutricional.</p>"));
	}
}
