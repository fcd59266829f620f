package etape3;

import java.util.List;

/**
 * Solution d'un probleme resolu par recherche locale (solvers.SolverHC, solvers.SolverTabou), fournie par l'appelant.
 * La liste des tabous est un HashSet : une implementation definit equals et hashCode.
 */
public interface Solution {

	/**
	 * @return le cout de cette solution (plus petit = meilleur)
	 */
	double eval();

	/**
	 * @return une liste dont le premier element est un voisin tire au hasard
	 */
	List<Solution> unVoisin();

	/**
	 * @return tous les voisins de cette solution
	 */
	List<Solution> lesVoisins();

	/**
	 * @return une nouvelle solution tiree au hasard
	 */
	Solution nelleSolution();
}
