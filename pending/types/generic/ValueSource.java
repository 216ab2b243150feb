/*
 * Subtype of Source of T that adds no members of its own.
 */
package types.generic;

public interface ValueSource<T> extends Source<T> {}
