package helpers

import app.analytics2.ContentRouter
import app.data.AnalyticsModel

/** Sends [eventName] with its [params] to the analytics router. */
fun trackEvent(eventName: String, params: Map<String, String>, analytics: ContentRouter) {
    analytics.handleEvent(AnalyticsModel(params, eventName))
}
