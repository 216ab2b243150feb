/*
 * Shows a month calendar and the list of prayers for a day, and wires both to
 * NamazTrackerViewModel. onViewCreated builds the weekday legend and calendar range, creates the
 * adapter and its starting list, then registers LiveData observers and the back handler. The
 * observers, day binder and back handler are helper objects given this fragment, so the public
 * fields here (dates, binding, adapter, map, list) are the state they share with it. The lateinit
 * fields are assigned inside onViewCreated, and reading one before that throws.
 */
package com.quatalin.namazTracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.quatalin.R
import app.alarm.CalendarDayBinder
import app.analytics2.ContentRouter
import app.data.AppConstants
import app.databinding.NamazTrackerBinding
import app.alriro.callbacks.FragmentActionHandler
import app.alriro.callbacks.MultiSourceCallback
import app.namaz.chart.MonthDataCallback
import app.namaz.chart.NamazTrackerAdapter
import app.namaz.chart.ResultCallback
import com.quatalin.common.setTextColorFromRes
import com.quatalin.core.models.NamazModel
import com.quatalin.core.models.NamazTrackerModel
import java.util.Locale
import java.util.TreeMap
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Clock
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.WeekFields

class NamazTrackerDateViewFragment: Fragment() {
    /**
     * Full month name; the pattern follows the default locale.
     */
    @JvmField val monthFormatter = DateTimeFormatter.ofPattern("MMMM")
    /**
     * Both dates are taken once, when the fragment is constructed, in the system default zone.
     */
    @JvmField val today = LocalDate.now(Clock.systemDefaultZone())
    @JvmField var selectedDate = LocalDate.now(Clock.systemDefaultZone())
    lateinit var binding: NamazTrackerBinding
    val viewModel: NamazTrackerViewModel by viewModel()
    private val logger :ContentRouter by inject()
    lateinit var namazTrackerAdapter:NamazTrackerAdapter
    /**
     * TreeMap keeps its String keys in sorted order.
     */
    lateinit var namazTrackerMap:TreeMap<String, NamazTrackerModel>
    lateinit var namazList:ArrayList<NamazModel>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_namaz_tracker_date_view, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Reports a navigation event for this class under the label "SalahTracker".
        logger.navigate(NamazTrackerDateViewFragment::class.java, "SalahTracker")
        // Takes the list and calendar out of nested scrolling, so they don't pass scroll events on
        // to a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.list, false)
        ViewCompat.setNestedScrollingEnabled(binding.calendar, false)
        activity?.let {
            binding
            it as NamazTrackerActivity
        }
        // Rotate the week so that it starts on the locale's first day
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        var daysOfWeek = DayOfWeek.values()
        if (firstDayOfWeek != DayOfWeek.MONDAY) {
            // For a locale whose week starts on Sunday (ordinal 6), rhs is [SUNDAY] and lhs is
            // MONDAY through SATURDAY, giving SUNDAY, MONDAY, …, SATURDAY.
            val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
            val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
            daysOfWeek = rhs + lhs
        }
        // Get a reference to our day of week titles
        val legendLayout = binding.toolbarInclude.linearLayout
        // Starting from first day of week, assign each day to a day title TextView
        legendLayout.children.forEachIndexed { index, child ->
            (child as TextView).apply {
                // The order follows the locale, but labels are always short English names such as
                // "SUN"; a legend with more than seven children would index past the array.
                text = daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.ENGLISH).uppercase(Locale.ENGLISH)
                setTextColorFromRes(R.color.hade_view_title_color)
            }
        }
        // For current month M the calendar spans M minus one month through M plus 48 months.
        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusMonths(1)
        val endMonth = currentMonth.plusYears(4)

        // The first column uses the same rotated first day as the legend, so headers and day cells
        // line up.
        binding.calendar.setup(startMonth, endMonth, daysOfWeek.first())
        binding.calendar.scrollToMonth(currentMonth)



        namazTrackerAdapter = NamazTrackerAdapter()

        // Keep these assignments ahead of the observers below, since every callback is handed this
        // fragment and unset lateinit fields throw when read.
        namazTrackerMap = TreeMap<String,NamazTrackerModel>()
        namazList = AppConstants.getNamazModels()
        // The list lays out before the day's tracker row is read (ResultCallback): until then it shows the five prayers.
        namazTrackerAdapter.namazList = namazList

        viewModel.repository.observeTrackers().observe(viewLifecycleOwner, Observer(MonthDataCallback(this, currentMonth)::invoke))
        binding.calendar.dayBinder = CalendarDayBinder(this)
        viewModel.status.observe(viewLifecycleOwner, Observer(FragmentActionHandler(this, 3)::invoke))


        val calendarView = binding.calendar
        // The load starts before the observer is added; that is fine because LiveData keeps its
        // latest value and delivers it to an observer that subscribes later.
        viewModel.getNamazTrackerItem(today)
        viewModel.namazTrackerItem.observe(viewLifecycleOwner, Observer(ResultCallback(this, calendarView)::invoke))

        binding.list.adapter = namazTrackerAdapter

        val onBackPressedCallback = MultiSourceCallback(this,2)
        // Bound to this fragment's view lifecycle: it is active only while the view is started and
        // is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressed = { onBackPressedCallback.invoke(this) })
    }

}
