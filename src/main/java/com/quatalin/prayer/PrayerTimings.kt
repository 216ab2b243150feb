/*
 * Shows today's prayer timings through a data-bound layout backed by a view model that belongs to
 * the host activity. onCreateView loads today's prayers into the view model before binding it.
 * onViewCreated hooks up navigation events, makes sure a city is known, may ask about notification
 * settings and fills in the date, subheader and day label. onPause refreshes the azan prayers and
 * both widgets, so they follow whatever changed while the screen was open.
 */
package com.quatalin.prayer

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.quatalin.R
import com.quatalin.core.common.enums.PrayerEvents
import com.quatalin.widget.NamazMiniWidget
import com.quatalin.widget.NamazWidget
import app.databinding.PrayerBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.player.AudioFragment

class PrayerTimings : AudioFragment() {
    lateinit var binding: PrayerBinding

    /**
     * Belongs to the host activity, so other fragments of that activity share this instance and
     * its values.
     */
    private val viewModel: PrayerViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's two menu callbacks below are never invoked.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.dashboard, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_prayer_timings,
            container,
            false
        )
        // Loaded before the binding receives the view model, so the first layout pass already has
        // the prayers.
        viewModel.prayers.value = viewModel.repository.getTodayPrayers()
        binding.viewModel = viewModel
        // Lets bound observable values follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home closes the whole activity instead of going back in the navigation graph. Both
            // branches still fall through to super.
            activity?.finish()
        } else if (item.itemId == R.id.location) {
            findNavController().navigate(R.id.prayerTimingFragmentToLocation, null)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Runs each time the screen leaves the foreground, including when it navigates to the
        // location or azan screens.
        viewModel.refreshAzanPrayers()
        NamazWidget.NamazWidgetHelper.requestWidgetUpdate()
        NamazMiniWidget.NamazWidgetHelper.sendUpdateBroadcast()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Navigation runs only while the view exists. Events other than NAVIGATE_TO_AZAN_SELECTION
            // are ignored here.
            viewModel.events.observe(viewLifecycleOwner) { event ->
                when (event.getContentIfUnhandled()) {
                    PrayerEvents.NAVIGATE_TO_AZAN_SELECTION -> findNavController().navigate(R.id.prayerTimingFragmentToManagePrayer,
                        null
                    )
                    else -> {}
                }
            }
        }

        viewModel.apply {
            // A city name is fetched only when none is saved, but the city location is applied
            // every time the view is created.
            if (repository.getCity() == null) {
                fetchCityName()
            }
            useCityLocation()

            if (repository.isNotificationEnabled()) {
                // Shown on each view creation while isNotificationEnabled() returns true. The
                // dialog can't be cancelled, so the user must choose: Yes opens this app's system
                // notification settings and No just closes it.
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getString(R.string.important_notice))
                val alertToUser = getString(R.string.askUserForEnablingNotifications)
                builder.setMessage(alertToUser)
                builder.setPositiveButton(
                    getString(R.string.text_yes)
                ) { _, _ ->
                    startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    )
                }
                builder.setNegativeButton(getString(R.string.text_no)) { dialog, _ -> dialog.dismiss() }
                builder.setCancelable(false)
                builder.create().show()
            }

            // Hijri month names (indexed by the month) come from resources, so they follow the device language.
            weekDayNames = resources.getStringArray(R.array.islamic_calendar_month).toList()
            // Reading value creates the lazy player on first access before its timer starts.
            azanPlayerLazy.value.timer.start()
            updateSubheader()
            // Weekday, two-digit day and full month name, in the device locale, taken from the
            // view model's calendar.
            dateText.value = SimpleDateFormat(
                "EEEE, dd MMMM",
                Locale.getDefault()
            ).format(calendar.time)

            // Uses the current moment, not the view model's calendar.
            updateMidnightTime(Date())
            updateReminderTime()

            refreshDayState()
            // The label follows the calendar's weekday, so it reads "JUMMA" only when that day is
            // a Friday.
            dayLabel.value = if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                "JUMMA"
            } else {
                "DHUHR"
            }
        }
    }
}
