package etape2;

import java.util.List;
import java.util.Map;

/**
 * Etat d'un probleme resolu par A* (solvers.SolverAStar), fourni par l'appelant.
 * Les etats servent de cles de HashMap et sont cherches dans la liste des ouverts :
 * une implementation definit equals et hashCode.
 */
public interface Etat {

	/**
	 * @return vrai si cet etat est une solution (un but)
	 */
	boolean estSolution();

	/**
	 * @return les etats atteignables depuis celui-ci
	 */
	List<Etat> successeurs();

	/**
	 * @param successeur : un des successeurs de cet etat
	 * @return le cout pour aller de cet etat a ce successeur
	 */
	double k(Etat successeur);

	/**
	 * @return l'estimation (heuristique) du cout de cet etat a une solution
	 */
	double h();

	/**
	 * affiche les etats du depart jusqu'a celui-ci
	 * @param aPere : key=enfant, value=pere (le depart a pour pere null) ; si null, affiche cet etat seul
	 */
	default void displayPath(Map<Etat, Etat> aPere) {
		String chemin = this.toString();
		if (aPere != null) {
			// aPere must lead from this state to a parent mapped to null, or this loop never ends.
			for (Etat pere = aPere.get(this); pere != null; pere = aPere.get(pere)) {
				// Prepending puts the start first, e.g. "S -> B -> X -> G".
				chemin = pere + " -> " + chemin;
			}
		}
		System.out.println(chemin);
	}
}
