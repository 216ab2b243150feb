/*
 * Returns an AnalyticsTracker backed by one FirebaseAnalytics instance cached in AnalyticsHolder,
 * built from the default FirebaseApp's context when first found null.
 */
package com.quatalin.di

import analytics.AnalyticsTracker
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tracking.AnalyticsHolder

object RepositoryDefinition47 : (Scope, ParametersHolder) -> AnalyticsTracker {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsTracker {
        // Create the shared FirebaseAnalytics instance once, with double-checked locking
        if (AnalyticsHolder.analytics == null) {
            synchronized(AnalyticsHolder.lock) {
                // Rechecked under the lock so two threads that both saw null do not each create an
                // instance.
                if (AnalyticsHolder.analytics == null) {
                    // FirebaseApp.getInstance() throws if the default app has not been
                    // initialized.
                    val app = FirebaseApp.getInstance()
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        val analytics = AnalyticsHolder.analytics
        return AnalyticsTracker(analytics = analytics!!)
    }
}
