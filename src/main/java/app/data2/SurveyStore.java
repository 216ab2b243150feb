package app.data2;

import com.quatalin.core.models.SurveyModelClass;

import java.util.Date;

/**
 * Tracks survey time, last survey time and count as longs, plus a survey Date and
 * SurveyModelClass, with reset and clear calls.
 */
public interface SurveyStore {
    void setSurveyTime(long time);

    void resetSurvey();

    long getLastSurveyTime();

    long getSurveyCount();

    Date getSurveyDate();

    SurveyModelClass getSurveyModel();

    void clearSurveyState();

    long getSurveyTime();
}
