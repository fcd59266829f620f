package outils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

/**
 * Graphe non oriente de lieux, numerotes de 0 a nbSommets-1
 */
public class GrapheDeLieux {

	/**
	 * adjacents.get(i) : les sommets adjacents au sommet i
	 */
	private List<List<Integer>> adjacents = new ArrayList<List<Integer>>();

	/**
	 * @param nbSommets : nombre de lieux
	 * @param aretes : les aretes {i, j}, non orientees
	 */
	public GrapheDeLieux (int nbSommets, int[][] aretes) {

		for (int i = 0; i < nbSommets; i++) {
			this.adjacents.add(new ArrayList<Integer>());
		}
		for (int[] arete : aretes) {
			// Each edge is stored in both directions. Both ends must be below nbSommets. An edge
			// given twice adds duplicates.
			this.adjacents.get(arete[0]).add(arete[1]);
			this.adjacents.get(arete[1]).add(arete[0]);
		}
	}

	public int getNbSommets() {
		// There is one adjacency list per vertex, so this is the vertex count.
		return this.adjacents.size();
	}

	public int[] getSommets() {
		return IntStream.range(0, this.getNbSommets()).toArray();
	}

	public List<Integer> getAdjacents(int iSommet) {
		return this.adjacents.get(iSommet);
	}
}
