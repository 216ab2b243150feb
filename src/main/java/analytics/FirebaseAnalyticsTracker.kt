/*
 * Sends analytics to Firebase. setAuthListener copies a model's map into a Bundle and logs it as
 * an event, and navigateTo wraps a screen name and class into a screen_view model that goes
 * through that same path. The user ID and single user properties are passed straight to
 * FirebaseAnalytics.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatalin.core.models.User
import timber.log.Timber
import app.data.AnalyticsModel
import app.data2.UserSession

class FirebaseAnalyticsTracker(val firebaseAnalytics: FirebaseAnalytics) : UserSession {
    override fun setAuthListener(analyticsModel: AnalyticsModel) {
        try {
            val bundle = Bundle(0)
            // A null map still logs the event, with an empty bundle.
            analyticsModel.mutableMap?.let {
                // Only value types that a Bundle can hold are copied; others are skipped
                for ((key, value) in it) {
                    when (value) {
                        is String -> bundle.putString(key, value.toString())
                        is Int -> bundle.putInt(key, value)
                        is Double -> bundle.putDouble(key, value)
                        is Boolean -> bundle.putBoolean(key, value)
                        is Long -> bundle.putLong(key, value)
                    }
                }
            }
            firebaseAnalytics.logEvent(analyticsModel.event, bundle)
        } catch (e: Exception) {
            // Any exception raised while building or logging the bundle is recorded with Timber
            // and not rethrown.
            Timber.Forest.e(e)
        }
    }

    override fun navigateTo(screenClass: Class<*>?, screenName: String) {
        // screen_class is copied as the class's simple name; the type check when copying into
        // the bundle skips it when it is null.
        val data = mapOf(
            "screen_class" to screenClass?.simpleName,
            "screen_name" to screenName
        )
        // For example, screenClass String::class.java and screenName "home" produce screen_class
        // "String" and screen_name "home" in the bundle logged under screen_view.
        setAuthListener(
            AnalyticsModel(
                data,
                "screen_view"
            )
        )
    }

    override fun saveCredentials(credentials: Pair<String, String>) {
        // The pair's first value is the property name and the second is its value.
        val (key, value) = credentials
        firebaseAnalytics.setUserProperty(key, value)
    }

    override fun saveUser(user: User) {
        val userId = user.id
        firebaseAnalytics.setUserId(userId)
    }

    override fun clearSession() {
        TODO("Not yet implemented")
    }

    override fun getUserToken(): String {
        TODO("Not yet implemented")
    }

}
