/*
 * Runs a call with System.out sent to a memory buffer and returns the printed text.
 */
package solvers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Capture ce que les solveurs affichent
 */
class Sortie {

	static String capture(Runnable appel) {
		PrintStream avant = System.out;
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		System.setOut(new PrintStream(sortie));
		try {
			appel.run();
		} finally {
			// Restores the stream even if an assertion fails.
			System.setOut(avant);
		}
		return sortie.toString();
	}
}
