/*
 * Mixes a list's hash with two ints as (hash + i) * i2, wrapping on overflow.
 */
package hashing;

import java.util.List;

public abstract class HashCodes {
    public static int combineHash(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }
}
