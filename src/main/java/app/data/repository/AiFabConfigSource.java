/*
 * Backs the AI floating button. Its config comes from a lazily computed value and its enabled
 * state from app settings. Its position is stored as an int preference under the key "questionId".
 */
package app.data.repository;

import app.data2.AiFabStore;
import app.data.PreferencesManager;
import app.namaz.ui.ThunkRunner;
import settings.AppSettingsRepository;

import com.quatalin.core.models.AiFabConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AiFabConfigSource implements AiFabStore {
    public final PreferencesManager prefs;
    public final AppSettingsRepository settingsSource;
    public final Lazy configLazy;

    public AiFabConfigSource(PreferencesManager prefs, AppSettingsRepository settingsSource) {
        this.prefs = prefs;
        this.settingsSource = settingsSource;
        // ThunkRunner computes the config on the first getAiFabConfig call. The result is then
        // reused for the life of this instance.
        this.configLazy = LazyKt.lazy(new ThunkRunner(this, 1));
    }

    @Override
    public final AiFabConfig getAiFabConfig() {
        return (AiFabConfig) this.configLazy.getValue();
    }

    @Override
    public final void setAiFabPosition(int position) {
        this.prefs.putInt(position, "questionId");
    }

    @Override
    public final int getAiFabPosition() {
        // Returns 0 when no position has been saved.
        return this.prefs.getIntOrDefault("questionId", 0);
    }

    @Override
    public final boolean isAiFabEnabled() {
        return this.settingsSource.isAi360Enabled();
    }
}
