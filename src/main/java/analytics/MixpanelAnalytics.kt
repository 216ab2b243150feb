/*
 * Sends the app's analytics calls to Mixpanel. Events and screen views are tracked with their
 * properties, and user calls map to identify, a people property or reset.
 */
package analytics

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.quatalin.core.models.User
import timber.log.Timber
import app.data.AnalyticsModel
import app.data2.UserSession

/**
 * The "mixpanel" UserSession: the Mixpanel counterpart of FirebaseAnalyticsTracker.
 */
class MixpanelAnalytics(val mixpanel: MixpanelAPI) : UserSession {
    override fun setAuthListener(analyticsModel: AnalyticsModel) {
        try {
            // Null values are dropped so the cast to Any never meets null. A null map sends no
            // properties, and failures are only logged.
            mixpanel.trackMap(analyticsModel.event, analyticsModel.mutableMap.orEmpty().filterValues { it != null }.mapValues { it.value as Any })
        } catch (e: Exception) {
            Timber.Forest.e(e)
        }
    }

    override fun navigateTo(screenClass: Class<*>?, screenName: String) {
        setAuthListener(AnalyticsModel(mapOf("screen_name" to screenName), "screen_view"))
    }

    override fun saveCredentials(credentials: Pair<String, String>) {
        val (key, value) = credentials
        mixpanel.people.set(key, value)
    }

    override fun saveUser(user: User) {
        mixpanel.identify(user.id)
    }

    override fun clearSession() {
        mixpanel.reset()
    }

    override fun getUserToken(): String = mixpanel.distinctId
}
