package injection;

import inject.Provider;

/**
 * Marker for providers that DoubleCheck.of wraps so their result is cached.
 */
public interface ScopedProvider<T> extends Provider<T> {}
