/*
 * Decides when a feedback survey may be shown for a feature and assembles the parameters for the
 * feedback page. It uses SurveyStore for survey settings, counters and timestamps, SettingsStore
 * for the language, and ContentRouter for a title. isFeedbackEnabled applies a chain of gates: an
 * active survey, a usage count within range, and enough days since that feature's last survey.
 * When all gates pass, it may clear stored survey state.
 */
package app.data4;

import app.analytics2.ContentRouter;
import app.data2.SettingsStore;
import app.data2.SurveyStore;
import app.error.DateUtils;
import app.repository.FeedbackRepository;
import com.quatalin.core.common.enums.FeedbackFeatureType;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.FeedbackUrlParams;
import com.quatalin.core.models.SurveyModelClass;

import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSurveyManager implements FeedbackRepository {
    public final ContentRouter deviceInfo;
    public final SettingsStore settingsStore;
    public final SurveyStore surveyStore;

    public FeedbackSurveyManager(SurveyStore surveyStore, SettingsStore settingsStore, ContentRouter deviceInfo) {
        this.surveyStore = surveyStore;
        this.settingsStore = settingsStore;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final void setFeedbackTime(long feedbackTime) {
        this.surveyStore.setSurveyTime(feedbackTime);
    }

    @Override
    public final Date getFeedbackTime() {
        return this.surveyStore.getSurveyDate();
    }

    @Override
    public final FeedbackUrlParams buildFeedbackUrl(FeedbackFeatureType feedbackFeature, boolean isDarkMode) {
        Intrinsics.checkNotNullParameter(feedbackFeature, "feedbackFeature");
        Language currentLanguage = this.settingsStore.getLanguage();
        // Language.DEFAULT maps to en. Any other language uses its ISO code in lower case.
        String languageCode = currentLanguage != Language.DEFAULT ? currentLanguage.getIsoCode().toLowerCase(Locale.ROOT) : "en";
        SurveyModelClass survey = this.surveyStore.getSurveyModel();
        String surveyType = survey != null ? survey.getSurveyType() : null;
        if (surveyType == null) {
            // Without a stored survey or survey type, the rate survey is requested.
            surveyType = "rate";
        }
        String title = this.deviceInfo.getTitle();
        String feature = feedbackFeature.toString().toLowerCase(Locale.ROOT);
        String theme = isDarkMode ? "dark" : "light";
        // The version sent is a fixed string in this call, not read from the build.
        return new FeedbackUrlParams(languageCode, surveyType, "21.1.2", feature, title, theme);
    }

    @Override
    public final boolean isFeedbackEnabled(FeedbackFeatureType feedbackFeature) {
        Intrinsics.checkNotNullParameter(feedbackFeature, "feedbackFeature");
        SurveyModelClass survey = this.surveyStore.getSurveyModel();
        if (survey == null || !survey.getSurveyActive()) {
            return false;
        }
        long count = this.surveyStore.getSurveyCount();
        int threshold = survey.getFeatureUsedThresholdSeconds();
        // The count must lie between 1 and the threshold inclusive. Example: threshold 5 accepts
        // counts 1 through 5 and rejects 0 and 6.
        if (1 > count || count > threshold) {
            return false;
        }
        // Features other than QURAN and ALRIRO measure from epoch time 0.
        long lastSurveyTime = 0;
        switch (feedbackFeature) {
            case QURAN:
                lastSurveyTime = this.surveyStore.getSurveyTime();
                break;
            case ALRIRO:
                lastSurveyTime = this.surveyStore.getLastSurveyTime();
                break;
        }
        // If daysBetween yields 5 while nextIterationInDays is 7, false is returned. A result of 7
        // or more passes.
        int daysBetween = DateUtils.daysBetween(new Date(lastSurveyTime), this.surveyStore.getSurveyDate());
        if (daysBetween < survey.getNextIterationInDays()) {
            return false;
        }
        // A true result also resets the stored survey state for QURAN and ALRIRO, so a repeated
        // call can return a different answer.
        switch (feedbackFeature) {
            case QURAN:
                this.surveyStore.resetSurvey();
                return true;
            case ALRIRO:
                this.surveyStore.clearSurveyState();
                return true;
            default:
                return true;
        }
    }
}
