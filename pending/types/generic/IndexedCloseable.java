/*
 * Combines IndexedSource of T with Cancellable and adds no members of its own.
 */
package types.generic;

import resource.Cancellable;

public interface IndexedCloseable<T> extends IndexedSource<T>, Cancellable {}
