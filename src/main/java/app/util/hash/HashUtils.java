/*
 * Adds hash2 to hash1 and multiplies the sum by multiplier, for example (3 + 4) * 31 = 217;
 * overflow wraps silently.
 */
package app.util.hash;

public abstract class HashUtils {

	public static int hashCombine(int hash1, int hash2, int multiplier) {
		return (Integer.hashCode(hash1) + hash2) * multiplier;
	}

}
