package solvers;

import org.chocosolver.solver.Model;
import org.chocosolver.solver.Solver;
import org.chocosolver.solver.variables.IntVar;

import outils.GrapheDeLieux;

public class SolverCSP {

	private long nbBacktrack;
	private Model model = new Model("Solver CSP"); 
	private IntVar[] lesVariables;
	private int nbCouleurs;

	public SolverCSP (	GrapheDeLieux graphe,
						int nbCouleurs) {

		this.lesVariables = new IntVar[graphe.getNbSommets()];
		for (int iSommet : graphe.getSommets()) {
			String nom = Integer.valueOf(iSommet).toString();
			// Vertex numbers are used directly as array indices, so they must lie in
			// 0..getNbSommets()-1. Colours range from 1 to nbCouleurs. Passing false asks for an
			// enumerated domain rather than a bounds-only one.
			this.lesVariables[iSommet] = model.intVar(nom, 1, nbCouleurs, false);
			// EX : nom  = "1", borne_inf = 1, borne_sup = 3, constante = faux (si faux considere comme une variable)
		}

		// deux sommets adjacents ne peuvent avoir la meme couleur
		for (int iSommet : graphe.getSommets()) {
			for (int iAdjacent : graphe.getAdjacents(iSommet)) {
				// An allDifferent on two variables means they must differ. A symmetric adjacency
				// posts each edge twice, which does not change the result.
				model.allDifferent(this.lesVariables[iSommet], this.lesVariables[iAdjacent]).post();
			}
		}
	}

	/**
	 * Affiche les metriques (nb de backtrack, the affectation found if any)
	 * @param estSAT boolean asserting if graph is colorable or not (with nbCouleurs colors)
	 * @param solver conatins metrics...
	 */
	private void affMetriques(boolean estSAT, Solver solver) {

		if (estSAT) {
			String aff = "======== OK !\n\t | ";
			for (int i = 0; i < lesVariables.length; i++) {
				aff+=lesVariables[i]+" | ";
			}
			System.out.println(aff);
		} else {
			System.out.println("======== NOK ! Pas de solution");
		}
		System.out.println("(Nb de backtracks effectues = " + solver.getBackTrackCount() + ")========\n");
	}

	public void solve() {
		Solver solver = this.model.getSolver();
		// Stops at the first solution found, which then gives the values shown by affMetriques.
		boolean estSAT = solver.solve(); 
		this.affMetriques(estSAT, solver);
	}
}
