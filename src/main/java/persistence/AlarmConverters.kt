package persistence

import app.alarm.AlarmCustomData
import org.json.JSONObject

/**
 * Stores an alarm's custom data (the extras bundle its handler reads: action, namazName, time,
 * unMute) as a JSON object in the dataPayload column.
 */
class AlarmConverters {
    fun toCustomData(json: String): AlarmCustomData? {
        val values = JSONObject(json)
        val data = AlarmCustomData()
        for (key in values.keys()) {
            when (val value = values.get(key)) {
                is Boolean -> data.bundle.putBoolean(key, value)
                else -> data.bundle.putString(key, value.toString())
            }
        }
        return data
    }

    fun fromCustomData(data: AlarmCustomData?): String? = data?.let {
        val values = JSONObject()
        for (key in it.bundle.keySet()) {
            values.put(key, it.bundle.get(key))
        }
        values.toString()
    }
}
