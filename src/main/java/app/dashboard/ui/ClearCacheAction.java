/*
 * Runs either a no-op or a clear of the shared value held by CacheHolder, depending on the kind
 * given at construction.
 */
package app.dashboard.ui;

import kotlin.Unit;

import app.cache.CacheHolder;

import kotlin.jvm.functions.Function0;

public final class ClearCacheAction implements Function0 {
    public final int kind;

    public ClearCacheAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 does nothing; any other kind clears the cached value.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // The null test skips the write when the cache is already empty.
                if (CacheHolder.INSTANCE.getCache() != null)
                    CacheHolder.INSTANCE.setCache(null);
                return Unit.INSTANCE;
        }
    }
}
