/*
 * Writes the given prayers list into the PreferenceStore under the salahTracker key; nothing else
 * is done with it.
 */
package app.cache;

import app.data.PreferenceStore;
import sources.SalahTrackerSync;

import java.util.ArrayList;

public final class ItemEventSinkImpl
    implements SalahTrackerSync {
    public final PreferenceStore store;

    public ItemEventSinkImpl(PreferenceStore store) {
        this.store = store;
    }

    @Override
    public final void saveSalahTracker(ArrayList prayers) {
        this.store.save(prayers, "salahTracker");
    }
}
