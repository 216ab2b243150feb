/*
 * Provides a subheader view that shows the current prayer's name and the next prayer's name and
 * time, or else an illustration. It asks the injected PrayerService for today's timings and the
 * prayer models. It then matches those models to the current and next prayers by name. Past the
 * last prayer of the day, it uses tomorrow's Fajr instead.
 */
package com.quatalin.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil

import app.analytics2.ContentRouter as AnalyticsManager

import com.dalravia.adhan.Prayer
import com.quatalin.R
import com.quatalin.common.formatTime
import com.quatalin.core.models.SubheaderPrayerModel

import databinding.SubHeaderBinding

import java.util.Calendar
import java.util.Date

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import services.PrayerService

class SubHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), KoinComponent {

    lateinit var binding: SubHeaderBinding

    private val analyticsManager: AnalyticsManager by inject()

    val service by inject<PrayerService>()

    init {
        // Inflated with no parent and not attached, then added by hand so the binding root becomes
        // this FrameLayout's only child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_sub_header, null, false, null)
        addView(binding.root)
    }

    /**
     * Recomputed on every read, querying the service afresh each time; any lookup that fails
     * leaves the matching model field null.
     */
    val prayerModel: SubheaderPrayerModel
        get() {
            val prayer = Calendar.getInstance()
            val todaysPrayerTimings =
                service.getPrayerTimes(prayer.time)

            // Before Fajr there is no current prayer of the day, so last night's Isha is shown
            var currentPrayer = todaysPrayerTimings?.currentPrayer()
            if (currentPrayer == Prayer.NONE)
                currentPrayer = Prayer.ISHA
            // Null if the service returns no list or no model has that prayer as its name.
            var currentPrayerModel = service.getPrayers()?.find { it.name == currentPrayer }


            // After Isha the next prayer is tomorrow's Fajr, with tomorrow's time
            val nextPrayer = todaysPrayerTimings?.nextPrayer()
            val nextPrayerModel: com.quatalin.core.models.Prayer? = if (nextPrayer == Prayer.NONE) {
                val nextPrayerModel = service.getPrayers()?.find { it.name == Prayer.FAJR }
                // 86400000 ms is 24 hours, so this is the same moment tomorrow, used to fetch
                // tomorrow's timings.
                val date = Date(java.util.Date().time + 86400000)
                val todaysPrayerTime =
                    service.getPrayerTimes(date)
                val fajrTime = todaysPrayerTime?.fajr
                if (fajrTime != null) {
                    val timeInString = fajrTime.time.formatTime(service.getTimeFormat())
                    // Writes tomorrow's Fajr time onto the model found above; if tomorrow has no
                    // Fajr time, the model keeps whatever time string it already had.
                    nextPrayerModel?.timeInString = timeInString
                }
                nextPrayerModel
            } else {
                service.getPrayers()?.find { it.name == nextPrayer }
            }
            return SubheaderPrayerModel(
                currentPrayerModel?.displayName,
                nextPrayerModel?.displayName,
                nextPrayerModel?.timeInString
            )
        }

    /**
     * Swaps the prayer rows for an image: the illustration is shown and both prayer layouts are
     * hidden, and nothing here shows them again.
     */
    fun setIllustration(@DrawableRes resourceId: Int) {
        binding.ivIllustration.setImageResource(resourceId)
        binding.ivIllustration.visibility = View.VISIBLE
        binding.currentPrayerLayout.visibility = View.GONE
        binding.nextPrayerLayout.visibility = View.GONE
    }
}
