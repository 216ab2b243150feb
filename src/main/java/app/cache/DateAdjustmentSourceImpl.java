/*
 * Writes individual settings into the PreferenceStore, each under its own settings/ key, and reads
 * the Hijri date adjustment back through AppSettingsRepository rather than through the store.
 * Because writes and reads go through different objects, a saved adjustment appears in
 * getDateAdjustment only if the repository reads the same storage.
 */
package app.cache;

import app.data.PreferenceStore;
import app.source.DateAdjustmentSource;
import settings.AppSettingsRepository;

import com.quatalin.core.models.DateAdjustmentModel;

public final class DateAdjustmentSourceImpl
    implements DateAdjustmentSource {
    public final PreferenceStore store;
    public final AppSettingsRepository dateAdjustmentProvider;

    public DateAdjustmentSourceImpl(PreferenceStore store, AppSettingsRepository dateAdjustmentProvider) {
        this.store = store;
        this.dateAdjustmentProvider = dateAdjustmentProvider;
    }

    @Override
    public final void saveOverrideSystemDarkMode(boolean ref) {
        this.store.save(ref, "settings/overrideSystemDarkMode");
    }

    @Override
    public final void saveHijriDateAdjustment(int hijriDateAdjustment) {
        // The adjustment is stored as a plain int, while the getter returns a DateAdjustmentModel.
        this.store.save(hijriDateAdjustment, "settings/hijriDateAdjustment");
    }

    @Override
    public final void saveDarkMode(boolean ref) {
        this.store.save(ref, "settings/darkMode");
    }

    @Override
    public final DateAdjustmentModel getDateAdjustment() {
        return this.dateAdjustmentProvider.getHijriDateAdjustment();
    }

    @Override
    public final void saveThemeAccordingToPrayerTime(boolean name) {
        this.store.save(name, "settings/themeAccordingToPrayerTime");
    }

    @Override
    public final void saveLanguage(String name) {
        this.store.save(name, "settings/language");
    }
}
