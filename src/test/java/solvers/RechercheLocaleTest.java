package solvers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import etape3.Solution;
import exemple.Position;

class RechercheLocaleTest {

	// minimum local en x=2, meilleur en x=7
	private double[] couts = {9, 6, 3, 5, 8, 6, 2, 0, 4, 7};

	@Test
	void tabouQuitteLeMinimumLocal() {
		// Tabu search must move past the local minimum x=2 (cost 3) to reach x=7 (cost 0).
		assertEquals(new Position(couts, 7), new SolverTabou().tabou(new Position(couts, 0), 20));
		// x=0 devient tabou, puis x=1 n'a plus de voisin non tabou : le depart est rendu
		Position depart = new Position(new double[] {0, 5}, 0);
		assertEquals(depart, new SolverTabou().tabou(depart, 20));
	}

	@Test
	void hillClimbingNeDegradePas() {
		Solution depart = new Position(couts, 0);
		assertTrue(new SolverHC().hilClimbing(depart).eval() <= depart.eval());
		assertTrue(new SolverHC().hilClimbing2(depart, 5).eval() <= depart.eval());
		// Costs fall from x=9 (7) to x=8 (4) to x=7 (0), so descent from x=9 reaches the best.
		assertEquals(new Position(couts, 7), new SolverHC().hilClimbing(new Position(couts, 9), 50));
	}
}
