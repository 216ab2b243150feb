/*
 * Shows a bar chart of weekly prayer counts, with prayers along the x-axis and a fixed 0 to 7
 * scale on both y-axes. onCreateView inflates the binding that every later step reads, so it must
 * run before onViewCreated. onViewCreated fills the header with the current year and month name
 * and styles the chart by dark mode. It then asks the view model for weekly counts and redraws the
 * chart through a WeeklyChartUpdater each time those counts change. UI events and the back button
 * are handed to UiEventLambda and ErrorHandler.
 */
package com.quatalin.namazTracker

import app.alarm.ErrorHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import app.namaz.chart.PrayerNameFormatter
import app.namaz.chart.WeeklyChartUpdater
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.quatalin.R
import app.databinding.NamazTrackerBinding2 as NamazTrackerBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.ui.callbacks.UiEventLambda
import kotlin.math.max
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import app.player.AudioFragment

class NamazTrackerWeeklyViewFragment : AudioFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NamazTrackerBinding

    private val viewModel by viewModel<NamazTrackerViewModel>()
    /**
     * Captured once when the fragment is created, so a fragment kept open past midnight still
     * requests counts from the earlier date.
     */
    private val today = LocalDate.now()
    /**
     * The "MMMM" pattern gives the full month name in the default locale.
     */
    private val monthFormatter = DateTimeFormatter.ofPattern("MMMM")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_namaz_tracker_weekly_view, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // The year goes into valueView and the month name into titleView, each taken from a
        // separate YearMonth.now() call.
        binding.valueView.text = YearMonth.now().year.toString()
        binding.titleView.text = monthFormatter.format(YearMonth.now())
        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed.
        viewModel.status.observe(viewLifecycleOwner, this::handleUiEvent)

        binding.statsChart.apply {
            this.setDrawBarShadow(false)
            this.setDrawValueAboveBar(true)
            this.description.isEnabled = false
            // if more than 60 entries are displayed in the chart, no values will be
            // drawn
            this.setMaxVisibleValueCount(60)
            // scaling can now only be done on x- and y-axis separately
            this.setPinchZoom(false)
            this.setDrawGridBackground(false)
            this.xAxis.setCenterAxisLabels(true)
        }

        // Only the size of this list is read, to count x-axis labels; the label text comes from
        // PrayerNameFormatter.
        val months = ArrayList<String>()
        months.add("Fajr")
        months.add("Zuhr")
        months.add("Asr")
        months.add("Magrib")
        months.add("Isha")

        binding.statsChart.xAxis.apply {
            this.position = XAxis.XAxisPosition.BOTTOM
            this.setDrawGridLines(false)
            this.isGranularityEnabled = true
            this.valueFormatter = PrayerNameFormatter()

            // Five names plus one gives 6, which is under the cap of 25, so exactly 6 labels are
            // forced; max with 2 keeps at least two.
            var xAxisLabels = months.size + 1
            if (xAxisLabels > 25) xAxisLabels = 25

            this.setLabelCount(max(xAxisLabels, 2), true)

        }

        binding.statsChart.axisLeft.apply {
            this.setDrawAxisLine(true)
            this.setDrawGridLines(false)
            this.isGranularityEnabled = true

            // Forcing 8 labels over 0 to 7 puts one label on each whole number, 0 through 7.
            this.axisMaximum = 7f
            this.axisMinimum = 0f

            this.setLabelCount(8, true)
        }

        binding.statsChart.axisRight.apply {
            this.setDrawAxisLine(true)
            this.setDrawGridLines(false)
            this.isGranularityEnabled = true

            // Matches the left axis so both sides read the same scale.
            this.axisMaximum = 7f
            this.axisMinimum = 0f

            this.setLabelCount(8, true)
        }

        // If the fragment has no activity, the axis text keeps the chart's default color.
        activity?.let { frag ->
            if (settingsViewModel.isDarkModeActive) {
                binding.statsChart.xAxis.textColor = ContextCompat.getColor(frag, R.color.mid_grey)
                binding.statsChart.axisLeft.textColor = ContextCompat.getColor(frag, R.color.mid_grey)
                binding.statsChart.axisRight.textColor = ContextCompat.getColor(frag, R.color.mid_grey)
            } else {
                binding.statsChart.xAxis.textColor = ContextCompat.getColor(frag, R.color.dark)
                binding.statsChart.axisLeft.textColor = ContextCompat.getColor(frag, R.color.dark)
                binding.statsChart.axisRight.textColor = ContextCompat.getColor(frag, R.color.dark)
            }
        }
        binding.statsChart.setFitBars(false)
        // Bars grow upward over 2500 milliseconds.
        binding.statsChart.animateY(2500)

        // setting data
        binding.statsChart.legend.isEnabled = false

        // Starts empty and is handed to the WeeklyChartUpdater below, which receives each new set
        // of counts.
        val values = ArrayList<BarEntry>()

        // Requests counts using yesterday's date; the result arrives later through
        // weeklyNamazCounts.
        viewModel.getWeeklyNamazCountList(today.minusDays(1))

        // Bound to the view's lifecycle, so chart updates stop when the view is destroyed.
        viewModel.weeklyNamazCounts.observe(
            viewLifecycleOwner,
            Observer(WeeklyChartUpdater(values, this)::invoke)
        )


        activity?.onBackPressedDispatcher?.let {
            // Registered with the view as owner, so the callback is dropped when the view
            // is destroyed.
            it.addCallback(
                viewLifecycleOwner,
                onBackPressed = { ErrorHandler(this@NamazTrackerWeeklyViewFragment, 1).invoke(this) }
            )
        }
    }

    /** The tracker's events (open settings, back, ...): UiEventLambda's weekly-view case. */
    private fun handleUiEvent(event: Any?) {
        UiEventLambda(this, 3).invoke(event)
    }
}
