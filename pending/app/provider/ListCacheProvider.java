/*
 * Returns the holder's deferred list cache itself rather than a built cache, so the caller decides
 * when to resolve it. The not-null check runs on every get call.
 */
package app.provider;

import app.cache.ListCache;
import app.inject.Deferred;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListCacheProvider implements Provider {
    @Override
    public final Deferred<ListCache> get() {
        Deferred<ListCache> listCache = this.holder.listCache;
        Preconditions.checkNotNullFromProvides(listCache);
        return listCache;
    }
    public final ComponentHolder holder;

    public ListCacheProvider(ComponentHolder holder) {
        this.holder = holder;
    }
}
