/*
 * Returns the Store singleton from Store.getInstance on each call, after a not-null check. The
 * class keeps no state of its own.
 */
package app.provider;

import app.store.Store;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreProvider implements Provider {
    @Override
    public final Store get() {
        Store store = Store.getInstance();
        Preconditions.checkNotNullFromProvides(store);
        return store;
    }
}
