package solvers;

import java.util.ArrayList;

import org.sat4j.core.VecInt;
import org.sat4j.minisat.SolverFactory;
import org.sat4j.specs.IProblem;
import org.sat4j.specs.ISolver;
import org.sat4j.tools.ModelIterator;

public class SolverSAT {

	/**
	 * instance de ISolver (SAT4J) pour la resolution SAT
	 */
	private static ISolver test = new ModelIterator( SolverFactory.newDefault() );


	public static boolean isSAT( ArrayList<ArrayList<Integer>> clausesSAT, int nbTotalVariables ) {

		// un nouveau solveur a chaque appel
		test = SolverFactory.newDefault();
		test.clearLearntClauses();
		test.newVar(nbTotalVariables);
		test.setExpectedNumberOfClauses(clausesSAT.size());
		for (int ic=0; ic<clausesSAT.size(); ic++)
		{
			ArrayList<Integer> clauseOUArdc = new ArrayList<Integer>( clausesSAT.get(ic) );
			int[] arrayLits = new int[ clauseOUArdc.size() ] ;
			for(int il=0; il<clauseOUArdc.size(); il++)
			{
				arrayLits[il] = clauseOUArdc.get(il);
			}
			try {
				test.addClause(new VecInt(arrayLits));
			} catch (Exception e) {
				return false;
			}
		}

		IProblem problem = test;
		try {
			if (problem.isSatisfiable()) 
				return true;
			else 
				return false;
		} catch (Exception e) {
			return false;
		}
	}
}
