/*
 * Colours a 5-cycle with the chord 0-2, which contains the triangle 0-1-2, so two colours cannot
 * work. With 3 colours the output must report OK, and the printed assignment must give the two
 * ends of every edge different colours. With 2 colours it must report that there is no solution.
 */
package solvers;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import outils.GrapheDeLieux;

class SolverCSPTest {

	// 5-cycle avec la corde 0-2 : il faut 3 couleurs
	private int[][] aretes = {{0, 1}, {1, 2}, {2, 3}, {3, 4}, {4, 0}, {0, 2}};

	@Test
	void colorationAvecTroisCouleursPasAvecDeux() {
		String sortie = Sortie.capture(() -> new SolverCSP(new GrapheDeLieux(5, aretes), 3).solve());
		assertTrue(sortie.contains("======== OK !"), sortie);
		int[] couleurs = new int[5];
		// One digit on each side suffices for five vertices and three colours.
		Matcher m = Pattern.compile("(\\d) = (\\d)").matcher(sortie);
		for (int i = 0; i < 5; i++) {
			assertTrue(m.find(), sortie);
			couleurs[Integer.parseInt(m.group(1))] = Integer.parseInt(m.group(2));
		}
		for (int[] arete : aretes) {
			assertNotEquals(couleurs[arete[0]], couleurs[arete[1]], sortie);
		}
		sortie = Sortie.capture(() -> new SolverCSP(new GrapheDeLieux(5, aretes), 2).solve());
		assertTrue(sortie.contains("======== NOK ! Pas de solution"), sortie);
	}
}
