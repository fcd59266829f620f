/*
 * Models a place on a one-way road map as an A* state. Its successors are the places one road
 * away, k reads that road's length, and h is always zero, so the search is guided by road lengths
 * alone. Equality and hash use only the name, so separate Lieu objects for the same place match as
 * map keys.
 */
package exemple;

import etape2.Etat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lieu d'une petite carte de routes a sens unique, pour A* (h = 0)
 */
public class Lieu implements Etat {

	private String nom;

	/**
	 * routes.get(a).get(b) : longueur de la route de a vers b
	 */
	private Map<String, Map<String, Double>> routes;

	private String but;

	public Lieu (String nom, Map<String, Map<String, Double>> routes, String but) {
		this.nom = nom;
		this.routes = routes;
		this.but = but;
	}

	public boolean estSolution() {
		return this.nom.equals(this.but);
	}

	public List<Etat> successeurs() {
		List<Etat> successeurs = new ArrayList<Etat>();
		// A place with no outgoing roads, such as G in the examples, gets an empty successor list.
		for (String voisin : this.routes.getOrDefault(this.nom, Map.of()).keySet()) {
			successeurs.add(new Lieu(voisin, this.routes, this.but));
		}
		return successeurs;
	}

	public double k(Etat successeur) {
		// The successor must be a Lieu reached by a road from this place, or the lookup has no
		// length to return.
		return this.routes.get(this.nom).get(((Lieu) successeur).nom);
	}

	public double h() {
		return 0;
	}

	@Override
	public boolean equals(Object autre) {
		return autre instanceof Lieu && ((Lieu) autre).nom.equals(this.nom);
	}

	@Override
	public int hashCode() {
		return this.nom.hashCode();
	}

	@Override
	public String toString() {
		return this.nom;
	}
}
