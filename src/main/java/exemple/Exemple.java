package exemple;

import java.util.ArrayList;
import java.util.Map;

import outils.GrapheDeLieux;
import solvers.SolverAStar;
import solvers.SolverCSP;
import solvers.SolverHC;
import solvers.SolverSAT;
import solvers.SolverTabou;

/**
 * Exemple d'appelant : lance chaque solveur une fois et affiche ce qu'il rend
 */
public class Exemple {

	/**
	 * @param lits : les litteraux de chaque clause
	 * @return les clauses au format de SolverSAT.isSAT
	 */
	public static ArrayList<ArrayList<Integer>> clauses (int[]... lits) {
		// Each int array becomes one clause, so an empty array gives an empty clause.
		ArrayList<ArrayList<Integer>> clauses = new ArrayList<ArrayList<Integer>>();
		for (int[] clause : lits) {
			ArrayList<Integer> litteraux = new ArrayList<Integer>();
			for (int lit : clause) {
				litteraux.add(lit);
			}
			clauses.add(litteraux);
		}
		return clauses;
	}

	public static void main(String[] args) {

		// A* de S a G sur une carte de routes a sens unique
		Map<String, Map<String, Double>> routes = Map.of(
				"S", Map.of("X", 10d, "B", 1d, "G", 5d),
				"B", Map.of("X", 1d),
				"X", Map.of("G", 1d));
		// The direct road S->G costs 5, but S B X G costs 1+1+1 = 3, so the printed result shows
		// whether the cheapest path is kept.
		System.out.println("aStar rend " + new SolverAStar().aStar(new Lieu("S", routes, "G")));
		System.out.println("aStarOpti rend " + new SolverAStar().aStarOpti(new Lieu("S", routes, "G")));

		// coloration d'un 5-cycle avec la corde 0-2 : 3 couleurs suffisent, 2 non
		GrapheDeLieux graphe = new GrapheDeLieux(5, new int[][] {{0, 1}, {1, 2}, {2, 3}, {3, 4}, {4, 0}, {0, 2}});
		// Vertices 0, 1 and 2 form a triangle through the chord, so 2 colours cannot suffice and
		// the second call finds no solution.
		new SolverCSP(graphe, 3).solve();
		new SolverCSP(graphe, 2).solve();

		// SAT
		System.out.println("{1 2 -3} {-1 3} {-2} est SAT : "
				+ SolverSAT.isSAT(clauses(new int[] {1, 2, -3}, new int[] {-1, 3}, new int[] {-2}), 3));
		// {-2} makes 2 false, {1} with {-1 3} makes 3 true, and {-3} contradicts that, so this set
		// is unsatisfiable.
		System.out.println("{1 2 -3} {-1 3} {-2} {-3} {1} est SAT : "
				+ SolverSAT.isSAT(clauses(new int[] {1, 2, -3}, new int[] {-1, 3}, new int[] {-2}, new int[] {-3}, new int[] {1}), 3));

		// recherche locale sur une ligne de couts : minimum local en x=2, meilleur en x=7
		double[] couts = {9, 6, 3, 5, 8, 6, 2, 0, 4, 7};
		// From x=0, plain descent stops at the local minimum x=2 (cost 3). The best is x=7 (cost
		// 0).
		System.out.println("hilClimbing rend " + new SolverHC().hilClimbing(new Position(couts, 0)));
		System.out.println("hilClimbing (20 essais) rend " + new SolverHC().hilClimbing(new Position(couts, 9), 20));
		System.out.println("hilClimbing2 (5 essais) rend " + new SolverHC().hilClimbing2(new Position(couts, 0), 5));
		System.out.println("tabou (20 essais) rend " + new SolverTabou().tabou(new Position(couts, 0), 20));
	}
}
