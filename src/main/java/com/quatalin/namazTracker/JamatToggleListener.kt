/*
 * Copies a row's jamat toggle into the adapter's list entry at the captured position, then sends
 * that entry's prayer type, its current status and the new jamat flag to the view model for the
 * adapter's date.
 */
package com.quatalin.namazTracker

import android.widget.CompoundButton
import app.namaz.chart.NamazTrackerAdapter

class JamatToggleListener constructor(
    private val adapter: NamazTrackerAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        adapter.namazList[position].jamat = isChecked
        adapter.viewModel.updateNamazStatusByDate(
            adapter.date,
            adapter.namazList[position].namazType,
            adapter.namazList[position].status,
            isChecked
        )
    }


}
