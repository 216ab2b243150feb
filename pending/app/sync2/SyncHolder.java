/*
 * Mutable holder pairing a config store with a sync state.
 */
package app.sync2;

import store.ConfigStore;
import model.SyncState;

public final class SyncHolder {
    public ConfigStore configStore;
    public SyncState syncState;
}
