/*
 * Computes today's Islamic date for display, shifted by a stored day adjustment. getIslamicDate
 * reads prayer times from the injected PrayerTimesService to add a day once a given prayer has
 * passed. It then picks a remote or local adjustment from shared preferences and either adds it to
 * an ICU IslamicCalendar or, at month edges, substitutes fixed day and month values.
 */
package com.quatalin.service.islamicCalender

import android.icu.util.Calendar
import android.icu.util.IslamicCalendar
import android.icu.util.TimeZone
import com.quatalin.core.common.SharedPreferenceHelper
import com.quatalin.core.models.DateAdjustmentModel
import com.quatalin.core.models.IslamicCalenderDate
import data.IslamicCalendarService
import domain.PrayerTimesService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.LazyThreadSafetyMode

class IslamicCalenderImp : KoinComponent, IslamicCalendarService {
    private val prayerTimesService: Lazy<PrayerTimesService> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun getIslamicDate(): IslamicCalenderDate {
        val islamicCalendar: Calendar = IslamicCalendar(TimeZone.getDefault())
        // Index 5 of the prayer-times list is used; a null list leaves timeValue at 0.
        val ishaTime = prayerTimesService.value.getPrayerTimes()?.get(5)
        // the Islamic date moves on by one once this prayer time has passed
        val timeValue = if (ishaTime != null && (System.currentTimeMillis() > ishaTime.timeInMs)) 1 else 0
        val dateAdjustModel = DateAdjustmentModel.getInstance()
        // The remote value is used only when the model exists and both isOverriding and
        // insideLocation are true; otherwise the local value is used. For example, a stored local
        // value of 1 read after the prayer time gives dateAdjustKey 2.
        val dateAdjustKey = if (dateAdjustModel != null && dateAdjustModel.isOverriding && dateAdjustModel.insideLocation) {
            SharedPreferenceHelper().getIntWithDefault(0, "DATE_REMOTE_KEY") + timeValue
        } else {
            SharedPreferenceHelper().getIntWithDefault(0, "DATE_LOCAL_KEY") + timeValue
        }
        val dayValue = islamicCalendar[Calendar.DAY_OF_MONTH]
        // Each flag marks an adjustment that would cross a month edge; for example, key 1 on day
        // 29 shows day 30 of the same month instead of rolling over.
        val dayValue28 = dateAdjustKey == 2 && dayValue == 28
        val dayValue29 = dateAdjustKey == 1 && dayValue == 29
        val dayValue1 = dateAdjustKey == -1 && dayValue == 1
        val dayValue2 = dateAdjustKey == -2 && dayValue == 2
        val dayValue1Deduct = dateAdjustKey == -2 && dayValue == 1
        val dayValue29Added = dateAdjustKey == 2 && dayValue == 29
        // near a month boundary the shown day is fixed instead of taken from the calendar
        var displayDay = 29
        islamicCalendar.apply {
            when {
                dayValue28 || dayValue29 -> displayDay = 30
                dayValue1 || dayValue2 -> {
                    add(Calendar.MONTH, -1)
                    displayDay = 30
                }
                dayValue1Deduct -> {
                    add(Calendar.MONTH, -1)
                }
                dayValue29Added -> {
                    // Key 2 on day 29 shows day 1 of the next month.
                    add(Calendar.MONTH, 1)
                    displayDay = 1
                }
                else -> {
                    // Otherwise the adjustment is added as days and ICU rolls the month as needed,
                    // so day 10 with key -1 gives day 9.
                    add(Calendar.DAY_OF_MONTH, dateAdjustKey)
                    displayDay = get(Calendar.DAY_OF_MONTH)
                }
            }
        }
        // The month comes from ICU's zero-based Calendar.MONTH, and the adjustment actually used
        // is returned alongside the date.
        return IslamicCalenderDate(
            displayDay,
            islamicCalendar[Calendar.MONTH],
            islamicCalendar[Calendar.YEAR],
            dateAdjustKey
        )
    }
}
