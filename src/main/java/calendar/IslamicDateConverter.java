package calendar;

import android.icu.util.IslamicCalendar;

import com.quatalin.core.models.DateAdjustmentModel;
import com.quatalin.core.models.IslamicCalenderDate;

import app.data.PreferencesManager;

import app.data2.CalendarConverter;

public final class IslamicDateConverter implements CalendarConverter {
    public final IslamicCalendar calendar;
    public final PreferencesManager prefs;
    public final DateAdjustmentModel adjustmentModel;
    public boolean offsetApplied;

    public IslamicDateConverter(PreferencesManager prefs) {
        this.prefs = prefs;
        this.calendar = new IslamicCalendar();
        this.adjustmentModel = DateAdjustmentModel.Companion.getInstance();
    }

    @Override
    public final IslamicCalenderDate getIslamicDate(int i, boolean z) {
        PreferencesManager prefs = new PreferencesManager();
        int calc = prefs.getIntOrDefault("DATE_LOCAL_KEY", 0);
        DateAdjustmentModel dateAdjustmentModel = this.adjustmentModel;
        if (dateAdjustmentModel == null || !this.prefs.getBoolean("auto_hijri_adjustment")) {
        } else {
            calc = dateAdjustmentModel.getOffset();
        }
				// Day shift is the stored or automatic offset, plus one when z is true. For
				// example, an offset of -1 with z true gives 0.
				int i2 = (z ? 1 : 0) + calc;
        // the shared calendar is reset to today and shifted by the day offset on each call
        calendar.setTimeInMillis(new IslamicCalendar().getTimeInMillis());
        this.offsetApplied = false;
        if (!this.offsetApplied) {
            calendar.add(5, i2);
            this.offsetApplied = true;
        }
        // A nonzero i moves the calendar from the offset date for this call only.
        if (i != 0) {
            calendar.add(5, i);
            this.offsetApplied = true;
        }
        Integer intValue = null;
        if (dateAdjustmentModel != null && i == 0) {
            // without a month change, day 29 is shown as day 30
            if (dateAdjustmentModel.getMonthChange() || calendar.get(5) != 29) {
                intValue = calendar.get(5);
            } else {
                intValue = 30;
            }
        }
        // Field 2 is the zero-based month, and i2 is the day shift applied to the calendar
        // on this call.
        return new IslamicCalenderDate(intValue != null ? intValue : calendar.get(5), calendar.get(2), calendar.get(1), i2);
    }
}
