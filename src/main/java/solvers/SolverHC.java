/*
 * Three hill-climbing variants, each of which repeatedly compares a Solution with the first
 * neighbour from unVoisin() and moves only when that neighbour's eval() is strictly lower.
 * nbSolutionsExplores counts one step per neighbour test and is never reset, so it adds up across
 * calls on the same instance.
 */
package solvers;

import etape3.Solution;

import java.util.List;

public class SolverHC { 

	/**
	 * nombre d'etats explores dans la recherche de la solution
	 */
	private int nbSolutionsExplores = 0;

	/**
	 * Runs nbEssais full descents, the first from start and each later one from
	 * start.nelleSolution(), and keeps the lowest eval seen across all of them.
	 */
	public Solution hilClimbing2(Solution start, int nbEssais)
	{
		Solution localMin = start;
		Solution best = start; //par rapport a l'heuristique
		double bestEval = start.eval(); //par rapport a l'heuristique
		for(int i=0; i<nbEssais; i++)
		{
			int boolEstMeilleur=1;
			while(boolEstMeilleur!=0)
			{
				this.nbSolutionsExplores++;
				boolEstMeilleur=0;
				List<Solution> voisins=localMin.unVoisin();
				// Only the first neighbour is tested, so a descent ends as soon as that one is not
				// strictly better; an empty neighbour list makes get(0) throw.
				if(voisins.get(0).eval()<localMin.eval())
				{
					localMin=voisins.get(0);
					boolEstMeilleur=1;
				}
			}
			if(localMin.eval()<bestEval) 
			{
				bestEval=localMin.eval();
				best=localMin;
			}
			localMin=start.nelleSolution();
		}
		this.affMetriques(best, nbEssais, 1);
		return best;
	}

	public Solution hilClimbing(Solution start)
	{
		Solution best = start; //par rapport a l'heuristique
		double bestEval = start.eval(); //par rapport a l'heuristique
		int boolEstMeilleur=1;
		while(boolEstMeilleur!=0)
		{
			this.nbSolutionsExplores++;
			boolEstMeilleur=0;
			List<Solution> voisins=start.unVoisin();
			if(voisins.get(0).eval()<start.eval())
			{
				start=voisins.get(0);
				boolEstMeilleur=1;
			}
		}
		// start only ever moves to a strictly lower eval, so this holds whenever at least one move
		// was made.
		if(start.eval()<bestEval)
		{
			bestEval=start.eval();
			best=start;
		}
		this.affMetriques(best, 1, 2);
		return best;
	}
	public Solution hilClimbing(Solution start, int nbEssais)
	{
		Solution best = start; //par rapport a l'heuristique
		double bestEval = start.eval(); //par rapport a l'heuristique
		// Makes exactly nbEssais neighbour tests from a single run, without stopping early at a
		// local minimum and without restarting.
		for(int i=0; i<nbEssais; i++)
		{
			this.nbSolutionsExplores++;
			List<Solution> voisins=start.unVoisin();
			if(voisins.get(0).eval()<start.eval())
				start=voisins.get(0);
		}
		if(start.eval()<bestEval)
		{
			bestEval=start.eval();
			best=start;
		}
		this.affMetriques(best, nbEssais, 3);
		return best;
	}
	/**
	 * nb picks the label: 1 for descents with restarts, 2 for one descent, 3 for a fixed number of
	 * steps.
	 */
	private void affMetriques(Solution sol, int nbEssais, int nb) {
		// TODO : refine/complete
		switch (nb) {
		case 1: System.out.println("HC avec plusieurs essais et tirage aleatoire d'une nelle solution pour chaque essai");
		break;
		case 2: System.out.println("HC avec un seul essai");
		break;
		case 3: System.out.println("HC avec plusieurs essais mais pas de tirage aleatoire d'une nelle solution pour chaque essai");
		break;
		default : System.out.println("Pas normal !!");
		}
		System.out.println("\nLa meilleure solution obtenue : " + sol + "=======(arret apres " + nbEssais + " essais : nb d'etats explores = " +  this.nbSolutionsExplores + ")========\n");
	}
}
