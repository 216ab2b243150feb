/*
 * Shared zero-length arrays that every new ArrayMap starts with before growing.
 */
package app.collections;

public final class ArrayConstants {
    public static final int[] emptyInts = new int[0];
    public static final Object[] emptyObjects = new Object[0];
}
