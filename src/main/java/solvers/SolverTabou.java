package solvers;

import etape3.Solution;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SolverTabou { 

	/**
	 * nombre d'etats explores dans la recherche de la solution
	 */
	private int nbSolutionsExplores = 0; 
 
	/**
	 * 
	 * @param init : solution de depart
	 * @param nbEssais : nb d'essais/iterations a effectuer
	 * @return meilleure solution trouvee (arrete le calcul plus tot s'il n'y a plus de voisin non tabou)
	 */
	public Solution tabou (Solution init, int nbEssais) {
		
		Solution courant = init;  // init est rendu si pas de voisin non tabou
		Solution best = init;
		double bestEval = best.eval();
		double courantEval = courant.eval();
		// Nothing is ever taken out of the tabu set, so it grows for the whole run. Membership
		// relies on the equals and hashCode of Solution.
		Set<Solution> tabous = new HashSet<Solution>();  // on ajoute la courante si le voisin choisi ne l'ameliore pas
		for (int i=0; i<nbEssais; i++) {
			this.nbSolutionsExplores++;   	
			// Moves to the cheapest non-tabu neighbour even when it is worse, which lets the
			// search leave a local minimum.
			Solution next = this.getBest(courant.lesVoisins(), tabous); // DONNE LE MOINS CHER DES VOISINS NON TABOUS
			if (next==null) {
				this.affMetriques(best, nbEssais, tabous);
				return best;
			} else {
				double nextEval = next.eval();
				// A move that does not improve marks the state it leaves as tabu, so the search
				// cannot cycle straight back to it.
				if (nextEval>=courantEval) {
					tabous.add(courant);
				}
				if (nextEval<bestEval) {
					best = next;   // le best ne peut se degrader
					bestEval = nextEval;
				} 
				courant   = next;
				courantEval = nextEval;
			} 
		}
		this.affMetriques(best, nbEssais, tabous);
		return best;
	}

	/**
	 * 
	 * @param voisins : liste dont on veut recuperer le "meilleur"
	 * @param tabous : ne tient compte que des voisins non tabous
	 * @return le voisin non tabou de plus petite eval, null s'il n'y en a pas
	 */
	private Solution getBest (List<Solution> voisins, Set<Solution> tabous) {
		
		Solution best = null;
		double bestEval = Double.MAX_VALUE;
		for (Solution voisin : voisins)	{	
			double fVoisin = voisin.eval();
			// The strict < keeps the first neighbour among equal evals. A neighbour whose eval is
			// Double.MAX_VALUE is never chosen.
			if (fVoisin<bestEval && !tabous.contains(voisin)) {
				bestEval = fVoisin;
				best = voisin;
			}
		}
		return best;
	}
	
	private void affMetriques(Solution sol, int nbEssais, Set<Solution> tabous) {
		// TODO : refine/complete --> liste du tabou !!
		System.out.println("\t Il y a " + tabous.size() + " tabou(s) :");
		System.out.println("\nLa meilleure solution obtenue : " + sol + "=======(arret apres " + nbEssais + " essais : nb d'etats explores = " +  this.nbSolutionsExplores + ")========\n");
	}
}
