/*
 * Wraps a delegate Provider so that its first successful result is cached and handed to every
 * later caller. The delegate is called under the lock.
 */
package app.di;

import inject.Provider;

/** Provider that calls its delegate once and caches the result, using double-checked locking. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ScopedProvider<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> provider;
  public volatile Object instance;

  public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
    // An already scoped delegate comes back unchanged, so wrapping twice adds no second cache.
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider<T> scopedProvider = new ScopedProvider<>();
    scopedProvider.instance = UNINITIALIZED;
    scopedProvider.provider = delegate;
    return scopedProvider;
  }

  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // The lock is reentrant, so a recursive get from the delegate may already have stored a
          // value; a different result throws, and the same one is kept.
          final Object currentInstance = instance;

          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a "
                    + "circular dependency.");
          }

          instance = result;
          // The delegate is never reached again once instance is set, so it is released.
          provider = null;
        }
      }
    }

    return (T) result;
  }
}
