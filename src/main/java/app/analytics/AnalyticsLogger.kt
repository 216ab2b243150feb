package app.analytics

import app.analytics2.ContentRouter
import app.data.AnalyticsModel

/** Builds an analytics event from a name and its properties and hands it to the given router. */
object AnalyticsLogger {

    @JvmStatic
    fun logEvent(key: String, params: Map<String, *>?, router2: ContentRouter?) {
        router2?.handleEvent(AnalyticsModel(key, params))
    }
}
