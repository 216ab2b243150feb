/*
 * Stores survey timing values as long preferences and reads the survey policy from app settings.
 * resetSurvey stamps the current time into the Quran feedback key, and clearSurveyState stamps it
 * into the Alriro key. setSurveyTime writes the module time that getSurveyCount returns.
 */
package app.data.repository;

import app.data2.SurveyStore;
import app.data.AnalyticsDateHelper;
import app.data.PreferencesManager;
import settings.AppSettingsRepository;

import com.quatalin.core.models.SurveyModelClass;

import java.util.Date;

/**
 * Keeps time spent in a module and the last Quran and Alriro feedback dates in preferences.
 */
public final class SurveyFeedbackTracker implements SurveyStore {
    public final AppSettingsRepository settingsSource;
    public final PreferencesManager prefs;
    public final AnalyticsDateHelper clock;

    public SurveyFeedbackTracker(AppSettingsRepository settingsSource, PreferencesManager prefs, AnalyticsDateHelper clock) {
        this.settingsSource = settingsSource;
        this.prefs = prefs;
        this.clock = clock;
    }

    @Override
    public final void setSurveyTime(long time) {
        this.prefs.putLong(time, "TIME_SPENT_IN_MODULE");
    }

    @Override
    public final Date getSurveyDate() {
        this.clock.getClass();
        // The clock is only dereferenced by getClass. The returned date is the system's current
        // time.
        return new Date();
    }

    @Override
    public final long getSurveyTime() {
        // Returns the Quran feedback date stamped by resetSurvey, not the module time.
        return this.prefs.getLong("LAST_QURAN_FEEDBACK_DATE");
    }

    @Override
    public final long getSurveyCount() {
        // Returns the module time stored by setSurveyTime.
        return this.prefs.getLong("TIME_SPENT_IN_MODULE");
    }

    @Override
    public final SurveyModelClass getSurveyModel() {
        return this.settingsSource.getSurveyPolicy();
    }

    @Override
    public final void resetSurvey() {
        // Takes the current time in milliseconds from getSurveyDate, so both stamping methods
        // share one time source.
        long time = getSurveyDate().getTime();
        this.prefs.putLong(time, "LAST_QURAN_FEEDBACK_DATE");
    }

    @Override
    public final long getLastSurveyTime() {
        return this.prefs.getLong("LAST_ALRIRO_FEEDBACK_DATE");
    }

    @Override
    public final void clearSurveyState() {
        long time = getSurveyDate().getTime();
        // Current time in milliseconds becomes the last Alriro feedback date.
        this.prefs.putLong(time, "LAST_ALRIRO_FEEDBACK_DATE");
    }
}
