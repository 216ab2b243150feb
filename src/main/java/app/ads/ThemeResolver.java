package app.ads;

import com.quatalin.R;
import app.data.PreferencesManager;
import androidx.appcompat.app.AppCompatDelegate;

import com.quatalin.core.common.enums.Themes;

import kotlin.NoWhenBranchMatchedException;

/**
 * Resolves the active UI theme and associated styling for widgets or themes based on prayer timings.
 */
public final class ThemeResolver {
    public final PreferencesManager prefs;

    public ThemeResolver(PreferencesManager prefs) {
        this.prefs = prefs;
    }

    /**
     * Parses a prayer name string and returns its corresponding Themes enum.
     */
    public static Themes parseTheme(String prayerName) {
        // Matching is case-sensitive. SUNRISE shares the Fajr theme, NONE shares Isha, and any
        // other name, or none stored yet, falls back to Fajr.
        if (prayerName == null) {
            return Themes.FAJR;
        }
        switch (prayerName) {
            case "FAJR", "SUNRISE":
                return Themes.FAJR;
            case "DHUHR":
                return Themes.ZUHR;
            case "ASR":
                return Themes.ASR;
            case "MAGHRIB":
                return Themes.MAGRIB;
            case "NONE":
            case "ISHA":
                return Themes.ISHA;
            default:
                return Themes.FAJR;
        }
    }

    public int getNamazCardStyle() {
        String namaz = prefs.getString("currentNamaz");
        // A missing preference defaults to Fajr, which is also parseTheme's fallback.
        if (namaz == null) namaz = "FAJR";

        return switch (parseTheme(namaz)) {
            case FAJR -> isDarkModeActive() ? R.style.ClockBackgroundFajrDarkTheme : R.style.ClockBackgroundFajrLightTheme;
            case ZUHR -> isDarkModeActive() ? R.style.ClockBackgroundZuhrDarkTheme : R.style.ClockBackgroundZuhrLightTheme;
            case ASR -> isDarkModeActive() ? R.style.ClockBackgroundAsrDarkTheme : R.style.ClockBackgroundAsrLightTheme;
            case MAGRIB -> isDarkModeActive() ? R.style.ClockBackgroundMagribDarkTheme : R.style.ClockBackgroundMagribLightTheme;
            case ISHA -> isDarkModeActive() ? R.style.ClockBackgroundIshaDarkTheme : R.style.ClockBackgroundIshaLightTheme;
            // This branch is reached only if Themes gains a constant not listed above. Such a
            // constant would throw here instead of picking a style.
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    public int getNamazTextStyle() {
        String namaz = prefs.getString("currentNamaz");
        if (namaz == null) namaz = "FAJR";

        return switch (parseTheme(namaz)) {
            case FAJR -> isDarkModeActive() ? R.style.ClockFajrDarkTheme : R.style.ClockFajrLightTheme;
            case ZUHR -> isDarkModeActive() ? R.style.ClockZuhrDarkTheme : R.style.ClockZuhrLightTheme;
            case ASR -> isDarkModeActive() ? R.style.ClockAsrDarkTheme : R.style.ClockAsrLightTheme;
            case MAGRIB -> isDarkModeActive() ? R.style.ClockMagribDarkTheme : R.style.ClockMagribLightTheme;
            case ISHA -> isDarkModeActive() ? R.style.ClockIshaDarkTheme : R.style.ClockIshaLightTheme;
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    public void setDarkMode(boolean isDarkMode) {
        // This writes only the user flag. If isSystemDarkMode is true, passing false still leaves
        // isDarkModeActive true.
        prefs.putBoolean("isDarkMode", isDarkMode);
    }

    /**
     * Determines if dark mode is currently active (either user-set or system-wide).
     */
    public boolean isDarkModeActive() {
        // Either flag turns dark mode on. The user flag cannot force light mode while the system
        // flag is set.
        return isDarkModeSet() || prefs.getBoolean("isSystemDarkMode");
    }

    public PreferencesManager getSharedPreferenceHelper() {
        return prefs;
    }

    /**
     * The activity theme. The app has one, whose colours follow the night mode that applyTheme sets.
     */
    public int currentThemeResId() {
        return R.style.AppTheme;
    }

    /**
     * The stored name of the current prayer, e.g. "MAGHRIB"; null until the application has stored one.
     */
    public String currentPrayerTime() {
        return prefs.getString("currentNamaz");
    }

    public void applyTheme() {
        AppCompatDelegate.setDefaultNightMode(isDarkModeActive() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Reads the user's explicit "isDarkMode" preference.
     */
    public boolean isDarkModeSet() {
        return prefs.getBoolean("isDarkMode");
    }
}
