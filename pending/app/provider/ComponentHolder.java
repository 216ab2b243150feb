/*
 * Holds the database, the preferences and two deferred caches that the provider classes in this
 * package read on each get call. All four fields are set once in the constructor and never
 * reassigned.
 */
package app.provider;

import app.cache.ListCache;
import app.cache.PageCache;
import app.database.Database;
import app.inject.Deferred;
import app.prefs.Preferences;

public final class ComponentHolder {
    public final Deferred<ListCache> listCache;
    public final Deferred<PageCache> pageCache;
    public final Database database;
    public final Preferences preferences;

    public ComponentHolder(Database database, Preferences preferences, Deferred<ListCache> listCache, Deferred<PageCache> pageCache) {
        this.database = database;
        this.preferences = preferences;
        this.listCache = listCache;
        this.pageCache = pageCache;
    }
}
