/*
 * Checks isSAT: three clauses over 3 variables are satisfiable, adding {-3} and {1} makes them
 * unsatisfiable, and a single empty clause is unsatisfiable.
 */
package solvers;

import static exemple.Exemple.clauses;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SolverSATTest {

	@Test
	void satInsatEtClauseVide() {
		int[] c1 = {1, 2, -3}, c2 = {-1, 3}, c3 = {-2};
		assertTrue(SolverSAT.isSAT(clauses(c1, c2, c3), 3));
		assertFalse(SolverSAT.isSAT(clauses(c1, c2, c3, new int[] {-3}, new int[] {1}), 3));
		assertFalse(SolverSAT.isSAT(clauses(new int[] {}), 3));
	}
}
