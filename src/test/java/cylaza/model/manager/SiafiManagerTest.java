/*
 * Runs searchInGrupoProduto against the real data file and checks how many siafis come back and
 * which groups in the returned tree end up marked selecionado.
 */
package cylaza.model.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import cylaza_base.model.bean.GrupoProduto;
import cylaza_base.model.bean.Siafi;

public class SiafiManagerTest {

	private final SiafiManager siafiManager = new SiafiManager();

	@Test
	public void keywordInAnotherCaseSelectsTheGroupUnderItsRoot() {
		Set<Siafi> siafis = siafiManager.searchInGrupoProduto("ARROZ", Collections.<Integer>emptySet());
		// Upper-case ARROZ still matches the Arroz group, so one tree is returned with group 3 as
		// its only marked node.
		assertEquals(1, siafis.size());
		assertEquals(Arrays.asList(3), selecionados(siafis.iterator().next().getGrupoProduto(), new ArrayList<Integer>()));
	}

	@Test
	public void groupReachedOnlyThroughTheIdsIsSelected() {
		// No group name contains cenoura, so group 7 is found through the id set alone and is the
		// only marked node.
		Set<Siafi> siafis = siafiManager.searchInGrupoProduto("cenoura", Collections.singleton(7));
		assertEquals(1, siafis.size());
		assertEquals(Arrays.asList(7), selecionados(siafis.iterator().next().getGrupoProduto(), new ArrayList<Integer>()));
	}

	@Test
	public void keywordThatMatchesNothingFindsNoSiafi() {
		assertTrue(siafiManager.searchInGrupoProduto("xyz", Collections.<Integer>emptySet()).isEmpty());
	}

	/**
	 * Pre-order walk that appends every marked id to the given list and returns that same list.
	 */
	private static List<Integer> selecionados(GrupoProduto gp, List<Integer> ids) {
		if (gp.isSelecionado()) {
			ids.add(gp.getIdGrupoProduto());
		}
		for (GrupoProduto filho : gp.getGrupoFilhos()) {
			selecionados(filho, ids);
		}
		return ids;
	}
}
