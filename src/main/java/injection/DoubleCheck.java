/*
 * Wraps a ScopedProvider so that its value is computed at most once and then cached. get uses
 * double-checked locking over volatile fields: it takes a lock-free path after the value is set
 * and a synchronized path only while the value is still missing. Once the value is cached the
 * wrapped provider is released.
 */
package injection;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {

    /**
     * A unique sentinel for "not computed yet", so a null result from the provider is still cached
     * and not fetched again.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProvider provider;
    public volatile Object instance;

    public static Provider of(final ScopedProvider provider) {
        Provider provider2 = provider;
        if (provider2 instanceof DoubleCheck) {
            return provider2;
        }
        DoubleCheck doubleCheck = new DoubleCheck<>();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.provider = provider;
        return doubleCheck;
    }

    @Override
    public final T get() {
        // The volatile field is read once into a local, so the fast path costs a single volatile
        // read.
        final Object initialInstance = instance;
        if (initialInstance == UNINITIALIZED) {
            synchronized (this) {
                // The field is checked again under the lock because another thread may have stored
                // the value between the first check and entering the lock.
                Object currentInstance = instance;
                if (currentInstance == UNINITIALIZED) {
                    currentInstance = provider.get();

                    // The field is read again after provider.get() because the same thread can
                    // re-enter get through the reentrant lock and store a value during that call.
                    final Object previousInstance = instance;

                    // A recursive call that stored the same object is accepted; one that stored a
                    // different object throws, because two results would exist for one scope.
                    if ((previousInstance != UNINITIALIZED) && (previousInstance != currentInstance)) {
                        throw new java.lang.IllegalStateException("Scoped provider was invoked recursively returning different results: " + previousInstance + " & " + currentInstance + ". This is likely due to a circular dependency.");
                    }
                    instance = currentInstance;
                    // After the value is cached, dropping the provider lets it be garbage
                    // collected, and it is never called again.
                    provider = null;
                }
                return (T) currentInstance;
            }
        } else {
            return (T) initialInstance;
        }
    }
}
