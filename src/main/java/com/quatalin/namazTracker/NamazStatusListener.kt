/*
 * Reacts to a row's status toggle by storing the flag in the adapter's list entry at the captured
 * position. It then enables or dims the row's jamat checkbox and shows or hides its title through
 * the held view holder. Finally it saves status and jamat together for the adapter's date.
 */
package com.quatalin.namazTracker

import android.view.View
import android.widget.CompoundButton
import app.namaz.chart.NamazTrackerAdapter

class NamazStatusListener constructor(
    private val adapter: NamazTrackerAdapter,
    private val position: Int,
    private val holder: NamazTrackerAdapter.NamazViewHolder
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        adapter.namazList[position].status = isChecked
        holder.binding.apply {
            this.checkBox.isEnabled = isChecked
            this.titleText.visibility = if (isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }
            this.checkBox.alpha = if (isChecked) {
                1f
            } else {
                0.5f
            }
            // Turning status off also unchecks jamat on screen and clears it in the list entry, so
            // the saved pair below is status false with jamat false.
            if (!isChecked) {
                this.checkBox.isChecked = false
                adapter.namazList[position].jamat = false

            }
        }
        adapter.viewModel.updateNamazStatusByDate(
            adapter.date,
            adapter.namazList[position].namazType,
            isChecked,
            if (isChecked) adapter.namazList[position].jamat else false
        )
    }


}
