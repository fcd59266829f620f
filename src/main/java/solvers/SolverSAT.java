/*
 * Checks a CNF formula for satisfiability by building a new SAT4J solver on each call, loading
 * every clause and asking isSatisfiable. Any exception, whether from adding a clause or from
 * solving, gives false.
 */
package solvers;

import java.util.ArrayList;

import org.sat4j.core.VecInt;
import org.sat4j.minisat.SolverFactory;
import org.sat4j.specs.ISolver;
import org.sat4j.tools.ModelIterator;

public class SolverSAT {

	/**
	 * instance de ISolver (SAT4J) pour la resolution SAT
	 */
	private static ISolver solver = new ModelIterator( SolverFactory.newDefault() );


	/**
	 * Each inner list is one clause of nonzero literals, where a positive value means the variable
	 * is true and a negative value means it is false.
	 */
	public static boolean isSAT( ArrayList<ArrayList<Integer>> clausesSAT, int nbTotalVariables ) {

		// un nouveau solveur a chaque appel
		solver = SolverFactory.newDefault();
		solver.clearLearntClauses();
		solver.newVar(nbTotalVariables);
		solver.setExpectedNumberOfClauses(clausesSAT.size());
		for (int ic=0; ic<clausesSAT.size(); ic++)
		{
			ArrayList<Integer> clause = clausesSAT.get(ic);
			int[] arrayLits = new int[ clause.size() ] ;
			for(int il=0; il<clause.size(); il++)
			{
				arrayLits[il] = clause.get(il);
			}
			try {
				// SAT4J throws here when a clause makes the formula trivially contradictory, which
				// is reported as unsatisfiable.
				solver.addClause(new VecInt(arrayLits));
			} catch (Exception e) {
				return false;
			}
		}

		try {
			if (solver.isSatisfiable()) 
				return true;
			else 
				return false;
		} catch (Exception e) {
			return false;
		}
	}
}
