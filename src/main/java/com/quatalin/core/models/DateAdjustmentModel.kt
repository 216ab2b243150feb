/*
 * Keeps a date offset and month-change flag as one shared value, held in memory and mirrored as
 * JSON in preferences under the key "DateAdjustmentModel"; setInstance writes both places, and
 * getInstance prefers memory, otherwise decoding the stored JSON.
 */
package com.quatalin.core.models

import app.data.PreferencesManager
import com.google.gson.Gson

class DateAdjustmentModel(val offset: Int, val monthChange: Boolean) {
    companion object {
        private var instance: DateAdjustmentModel? = null
        private val gson = Gson()
        private const val TAG = "DateAdjustmentModel"

        fun getInstance(): DateAdjustmentModel? {
            if (instance == null) {
                // Falls back to the stored copy without caching it
                return gson.fromJson(
                    PreferencesManager().getString(TAG),
                    DateAdjustmentModel::class.java
                )
            }
            // Reached only after setInstance has put a non-null value in memory.
            return instance
        }

        fun setInstance(instance: DateAdjustmentModel?) {
            this.instance = instance
            val json = gson.toJson(instance)
            PreferencesManager().putString(TAG, json)
        }
    }
}
