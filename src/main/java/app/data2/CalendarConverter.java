/*
 * Maps a day of month, flagged as current month or not, to an IslamicCalenderDate.
 */
package app.data2;

import com.quatalin.core.models.IslamicCalenderDate;

public interface CalendarConverter {
    IslamicCalenderDate getIslamicDate(int dayOfMonth, boolean isCurrentMonth);
}
