/*
 * Tests both A* variants on a map where the direct road S->G costs 5 but S->B->X->G costs 1+1+1=3.
 * Each variant must return the goal and print the length 3.0, and aStar must print the path first.
 * A search from G, which has no outgoing roads, must return null.
 */
package solvers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import exemple.Lieu;

class SolverAStarTest {

	// la route directe S->G coute 5, le plus court chemin est S B X G (3)
	private Map<String, Map<String, Double>> routes = Map.of(
			"S", Map.of("X", 10d, "B", 1d, "G", 5d),
			"B", Map.of("X", 1d),
			"X", Map.of("G", 1d));

	@Test
	void plusCourtCheminAvecEtSansPeres() {
		Lieu but = new Lieu("G", routes, "G");
		// Sortie.capture runs the assertion inside it and returns everything printed meanwhile.
		String sortie = Sortie.capture(() -> assertEquals(but, new SolverAStar().aStar(new Lieu("S", routes, "G"))));
		assertTrue(sortie.startsWith("S -> B -> X -> G\n"), sortie);
		assertTrue(sortie.contains("la lg du plus court chemin est 3.0"), sortie);
		sortie = Sortie.capture(() -> assertEquals(but, new SolverAStar().aStarOpti(new Lieu("S", routes, "G"))));
		assertTrue(sortie.contains("la lg du plus court chemin est 3.0"), sortie);
	}

	@Test
	void butInaccessible() {
		assertNull(new SolverAStar().aStar(new Lieu("G", routes, "S")));
		assertNull(new SolverAStar().aStarOpti(new Lieu("G", routes, "S")));
	}
}
