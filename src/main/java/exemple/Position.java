/*
 * Models a cursor x on a shared cost array for local search. eval reads couts[x], the neighbours
 * are x-1 and x+1 where they exist, and nelleSolution draws a uniform index. unVoisin shuffles the
 * whole neighbour list, so its first element is a random neighbour. Equality and hash use x only.
 */
package exemple;

import etape3.Solution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Position x sur une ligne de couts, pour la recherche locale : les voisins de x sont x-1 et x+1
 */
public class Position implements Solution {

	/**
	 * A single generator, shared by every position, drives both shuffles and restarts.
	 */
	private static Random hasard = new Random();

	private double[] couts;

	private int x;

	public Position (double[] couts, int x) {
		this.couts = couts;
		this.x = x;
	}

	public double eval() {
		return this.couts[this.x];
	}

	public List<Solution> unVoisin() {
		List<Solution> voisins = this.lesVoisins();
		Collections.shuffle(voisins, hasard);
		return voisins;
	}

	public List<Solution> lesVoisins() {
		List<Solution> voisins = new ArrayList<Solution>();
		// At x=0 only x+1 is added and at the last index only x-1; an array of length 1 gives no
		// neighbours.
		if (this.x > 0) {
			voisins.add(new Position(this.couts, this.x - 1));
		}
		if (this.x < this.couts.length - 1) {
			voisins.add(new Position(this.couts, this.x + 1));
		}
		return voisins;
	}

	public Solution nelleSolution() {
		return new Position(this.couts, hasard.nextInt(this.couts.length));
	}

	@Override
	public boolean equals(Object autre) {
		return autre instanceof Position && ((Position) autre).x == this.x;
	}

	@Override
	public int hashCode() {
		return this.x;
	}

	@Override
	public String toString() {
		return "x=" + this.x + " (cout " + this.eval() + ")";
	}
}
