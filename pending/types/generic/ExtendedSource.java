/*
 * Combines IndexedSource of T with Extension and adds no members.
 */
package types.generic;

import extension.Extension;

public interface ExtendedSource<T> extends IndexedSource<T>, Extension {}
