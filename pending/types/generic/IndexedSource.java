/*
 * Source of T that can also map an index to an offset.
 */
package types.generic;

public interface IndexedSource<T> extends Source<T> {
    int offsetOf(int index);
}
