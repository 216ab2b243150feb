/*
 * Gives one IslamicCalenderDate, taking no input, from the implementation's own source.
 */
package data

import com.quatalin.core.models.IslamicCalenderDate

interface IslamicCalendarService {
    fun getIslamicDate(): IslamicCalenderDate
}
