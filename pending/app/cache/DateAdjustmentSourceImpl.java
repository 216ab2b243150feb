package app.cache;

import app.data.PreferenceStore;
import base.NoValue;
import sources.DateAdjustmentProvider;
import sources.SettingsSync;

import com.quatalin.core.models.DateAdjustmentModel;

/**
 * Writes each setting under its own "settings/" key and reads date adjustment from the provider,
 * not the store.
 */
public final class DateAdjustmentSourceImpl
    implements SettingsSync {
    public final PreferenceStore store;
    public final DateAdjustmentProvider dateAdjustmentProvider;

    public DateAdjustmentSourceImpl(PreferenceStore store, DateAdjustmentProvider dateAdjustmentProvider) {
        this.store = store;
        this.dateAdjustmentProvider = dateAdjustmentProvider;
    }

    @Override
    public final NoValue saveOverrideSystemDarkMode(boolean ref) {
        // Each save writes one key and leaves the other settings untouched.
        this.store.save(ref, "settings/overrideSystemDarkMode");
        return NoValue.INSTANCE;
    }

    @Override
    public final NoValue saveHijriDateAdjustment(int hijriDateAdjustment) {
        this.store.save(hijriDateAdjustment, "settings/hijriDateAdjustment");
        return NoValue.INSTANCE;
    }

    @Override
    public final NoValue saveDarkMode(boolean ref) {
        this.store.save(ref, "settings/darkMode");
        return NoValue.INSTANCE;
    }

    @Override
    public final DateAdjustmentModel getDateAdjustment() {
        return this.dateAdjustmentProvider.getDateAdjustment();
    }

    @Override
    public final NoValue saveThemeAccordingToPrayerTime(boolean name) {
        this.store.save(name, "settings/themeAccordingToPrayerTime");
        return NoValue.INSTANCE;
    }

    @Override
    public final NoValue saveLanguage(String name) {
        this.store.save(name, "settings/language");
        return NoValue.INSTANCE;
    }
}
