/*
 * Keeps a QuranViewModel's start and end ayat in step with a RangeBar's pins and marks the model
 * as scrolling while a drag is in progress. It records one analytics event per touch. The touch
 * flag is a BooleanRef passed in by the caller, so it lives outside this listener.
 */
package com.quatalin.common

import com.appyvet.materialrangebar.RangeBar
import com.quatalin.quran.QuranViewModel
import kotlin.jvm.internal.Ref
import app.data.AnalyticsModel

class QuranRangeListener(
    private val viewModel: QuranViewModel,
    private val scrollPendingFlag: Ref.BooleanRef
) : RangeBar.OnRangeBarChangeListener {

    override fun onRangeChangeListener(
        bar: RangeBar?,
        leftPinIndex: Int,
        rightPinIndex: Int,
        leftPinValue: String,
        rightPinValue: String
    ) {
        // Pin labels are parsed with toInt, so each must be a whole-number string or
        // NumberFormatException is thrown. isScrolling stays true until onTouchEnded.
        viewModel.isScrolling = true
        viewModel.startAyat.set(leftPinValue.toInt())
        viewModel.endAyat.set(rightPinValue.toInt())
    }

    override fun onTouchEnded(bar: RangeBar?) {
        viewModel.isScrolling = false
        // Logs at most once per touch: onTouchStarted sets the flag, and onTouchEnded logs and clears it.
        if (scrollPendingFlag.element) {
            val analyticsModel = AnalyticsModel("start_end_ayat_scroller")
            viewModel.eventTracker.handleEvent(analyticsModel)
            scrollPendingFlag.element = false
        }
    }

    override fun onTouchStarted(bar: RangeBar?) {
        scrollPendingFlag.element = true
    }

}
