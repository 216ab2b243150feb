package com.quatalin.common

import com.appyvet.materialrangebar.RangeBar
import com.quatalin.quran.QuranViewModel
import kotlin.jvm.internal.Ref
import app.data.AnalyticsModel

class QuranRangeListener(
    private val viewModel: QuranViewModel,
    private val scrollPendingFlag: Ref.BooleanRef
) : RangeBar.d_2 {

    override fun D(
        bar: RangeBar?,
        leftPinValue: String,
        rightPinValue: String
    ) {
        // Marks the bar busy and stores both pins. Pin values must parse as Int, or toInt throws.
        viewModel.isRangeBarIdle = false
        viewModel.startAyat.set(leftPinValue.toInt())
        viewModel.endAyat.set(rightPinValue.toInt())
    }

    override fun T(bar: RangeBar?) {
        viewModel.isRangeBarIdle = true
        // Logs at most once per U/T cycle: U sets the flag, and T logs and clears it.
        if (scrollPendingFlag.element) {
            val analyticsModel = AnalyticsModel("start_end_ayat_scroller")
            viewModel.eventTracker.logEvent(analyticsModel)
            scrollPendingFlag.element = false
        }
    }

    override fun U(bar: RangeBar?) {
        scrollPendingFlag.element = true
    }

}
