/*
 * Pairs a LocalDate with that day's list of prayer entries.
 */
package com.quatalin.core.models

import org.threeten.bp.LocalDate

class NamazTrackerModel(
    var date: LocalDate,
    var namazList: ArrayList<NamazModel>
) {

    /**
     * Reads the list passed in, not the namazList property; fewer than five entries gives false,
     * else true if any of the first five has status set.
     */
    fun isAnyNamazUpdated(namazList: java.util.ArrayList<NamazModel>): Boolean {
        if (namazList.size < 5)
            return false else {
            return namazList[0].status || namazList[1].status || namazList[2].status || namazList[3].status || namazList[4].status
        }
    }

}
