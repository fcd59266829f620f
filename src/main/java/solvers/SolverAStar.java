package solvers;

import etape2.Etat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SolverAStar {

	/**
	 * nombre d'etats explores dans la recherche de la solution
	 */
	private int nbEtatsExplores = 0;
	
	/**
	 * nombre d'etats generes dans la recherche de la solution
	 */
	private int nbEtatsGeneres = 0;

	/**
	 * A* avec eval f
	 * @param etat etat de depart
	 * @return etat solution obtenu avec A* (garde trace des peres pour afficher le chemin), null si pas de solution
	 */
	public Etat aStar (	 Etat etat) {

		// Only the explored count is reset here, so nbEtatsGeneres adds up across calls on the
		// same solver.
		this.nbEtatsExplores = 0;

		List<Etat> openList = new LinkedList<Etat>();
		Map<Etat, Double> fScore = new HashMap<Etat, Double>();                   
		Map<Etat, Double> gScore = new HashMap<Etat, Double> ();                  
		
		// par quel parent on est arrive aux enfants : key=enfant, value=parent
		Map<Etat, Etat> aPere = new HashMap<Etat, Etat>();
		// Having a g value marks a state as already seen. The start state gets g = 0, and its
		// parent is null so the path shown ends there.
		gScore.put(etat, 0d);
		fScore.put(etat, 0d);
		aPere.put(etat, null);
		
		openList.add(etat);
		nbEtatsGeneres++;

		// A do-while is enough because the start state is always in the open list on the first
		// pass.
		do {
			// Takes the state with the smallest f, since the open list is kept in decreasing f
			// order.
			Etat best = getBest(openList, fScore);    
			this.nbEtatsExplores++;
			double gbest = gScore.get(best);
			// The goal is tested when a state is taken out of the list, not when it is generated,
			// so the g printed is that of the best path found.
			if (best.estSolution()) {
				best.displayPath(aPere);
				System.out.println("la lg du plus court chemin est " + gScore.get(best));
				affMetrique (best);
				return best;
			}
			//on parcout les successeurs de best
			List<Etat> successeurs = best.successeurs();
			this.nbEtatsGeneres += successeurs.size();
			for (Etat successeur : successeurs) {
				double gSucc =  gbest + best.k(successeur);

				// g sert de test pour savoir si le successeur a deja ete vu
				if(gScore.get(successeur)==null) {
					gScore.put(successeur, gSucc);
					fScore.put(successeur, gSucc + successeur.h()); 
					aPere.put(successeur, best);
					this.ajoutDsAF(openList, successeur, fScore);
				} else {
					// A strictly cheaper path updates g, f and the parent. A state already taken
					// out is put back in the list, because remove does nothing if the state is
					// absent.
					if(gScore.get(successeur)>gSucc) {
						gScore.put(successeur, gSucc);
						fScore.put(successeur, gSucc + successeur.h()); 
						aPere.put(successeur, best);
						// Each state sits in the list at most once, so it is removed first and
						// then inserted again at the place its new f gives it.
						openList.remove(successeur); // replace selon son nouveau fScore
						this.ajoutDsAF(openList, successeur, fScore);
					}
				}
			}
		} while (!openList.isEmpty());

		return null;
	}

	/**
	 * A* sans retenir les peres
	 * @param etat etat de depart
	 * @return etat solution obtenu avec A*, null si pas de solution
	 */
	public Etat aStarOpti (Etat etat) {

		this.nbEtatsExplores = 0;
		List<Etat> openList = new LinkedList<Etat>();
		Map<Etat, Double> fScore = new HashMap<Etat, Double>(); // pas de pere retenu
		Map<Etat, Double> gScore = new HashMap<Etat, Double> ();
		gScore.put(etat, 0d);
		fScore.put(etat, 0d);  
		openList.add(etat);
		nbEtatsGeneres++;

		// Same loop as aStar, but without parent tracking, so only the goal state and its path
		// length can be reported.
		do {
			Etat best = getBest(openList, fScore);    
			this.nbEtatsExplores++;
			double gbest = gScore.get(best);                         
			if (best.estSolution()) {
				best.displayPath(null);
				System.out.println("la lg du plus court chemin est " + gScore.get(best));
				affMetrique (best);
				return best;
			}
			//on parcout les successeurs de best
			List<Etat> successeurs = best.successeurs();
			this.nbEtatsGeneres += successeurs.size();
			for (Etat successeur : successeurs) {
				double gSucc =  gbest + best.k(successeur);   
				if(gScore.get(successeur)==null) {
					gScore.put(successeur, gSucc);
					fScore.put(successeur, gSucc + successeur.h()); 
					this.ajoutDsAF(openList, successeur, fScore);
				} else {
					if(gScore.get(successeur)>gSucc) {
						gScore.put(successeur, gSucc);
						fScore.put(successeur, gSucc + successeur.h()); 
						openList.remove(successeur); // replace selon son nouveau fScore
						this.ajoutDsAF(openList, successeur, fScore);
					}
				}
			}
		} while (!openList.isEmpty());

		return null;
	}

	/**
	 * renvoie le "meilleur" element de la liste et l'enleve de cette derniere, la liste trie par ordre decroissant 
	 * @param openList : liste dont on veut recuperer le "meilleur"
	 * @return le dernier element de la liste (plus petit fScore)
	 */
	private Etat getBest (List<Etat> openList, Map<Etat, Double> fScore) {

		// The last element has the smallest f. Among equal f values, the earliest inserted comes
		// out first.
		Etat best = openList.get(openList.size()-1);
		openList.remove(best);
		return best;
	}

	/**
	 * ajout a la liste, trie par ordre decroissant, selon le fScore
	 * @param openList : liste dans laquelle on ajoute
	 * @param etatAAjouter : element a ajouter
	 * @param fScore : contient le fScore pour cet element
	 */
	private void ajoutDsAF (List<Etat> openList, Etat etatAAjouter, Map<Etat, Double> fScore) {

		double fScoreAAjouter = fScore.get(etatAAjouter);
		int i = 0;
		// Stops at the first element whose f is not greater. Example: [9,5,5,2] plus a 5 gives
		// [9,5new,5,5,2], so the new state goes ahead of older equal ones.
		while (i<openList.size() && fScore.get(openList.get(i)) > fScoreAAjouter) {
			i++;
		}
		if (i==openList.size()) {
			openList.add(etatAAjouter);
		}
		else
		{
			openList.add(i, etatAAjouter);
		}
	}


	private String afficheAF (List<Etat> openList, Map<Etat, Double> fScore) {
		String ouvert = "";
		Iterator<Etat> i = openList.iterator();
		while (i.hasNext()) {
			Etat etat = i.next();
			// Lists the f values in list order, so from largest to smallest.
			ouvert+=fScore.get(etat) + "-";
		}
		return ouvert;
	}

	private void affMetrique (Etat etatSolution) {
		System.out.println( etatSolution + 
				"\n=======(nb d'etats explores = " +  this.nbEtatsExplores + ")========\n" +
				"=======(nb d'etats generes = " +  this.nbEtatsGeneres + ")========\n");
	}
}
