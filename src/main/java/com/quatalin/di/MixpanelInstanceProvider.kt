package com.quatalin.di

import ai.MixpanelLog
import android.content.Context
import android.util.Log
import com.mixpanel.android.mpmetrics.c_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MixpanelInstanceProvider : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, value: ParametersHolder): Any {
        val context = scope.get<Context>(Context::class, null, null)
        val instances = c_2.k
        var mixpanel : c_2? = null

        // Reuses the Mixpanel instance already registered for this token and application context, or creates it
        synchronized(instances) {
            // Keying by the application context makes every Activity or Service context map to the
            // same instance.
            val appContext = context.applicationContext
            if (c_2.m == null) {
                c_2.m = c_2.l.a(context, "com.mixpanel.android.mpmetrics.ReferralInfo", null)
            }

            // The registry maps each token to a per-context map, and the inner map is created the
            // first time that token is seen.
            var instancesForContext = instances["YOUR_MIXPANEL_PROJECT_TOKEN"] as MutableMap<Context, c_2>?
            if (instancesForContext == null) {
                instancesForContext = HashMap()
                instances["YOUR_MIXPANEL_PROJECT_TOKEN"] = instancesForContext
            }

            mixpanel = instancesForContext[appContext]
            // A new instance is created only when INTERNET is granted and packageManager and
            // packageName are non-null; otherwise only a warning is logged and mixpanel stays
            // null.
            if (null == mixpanel) {
                val packageManager = appContext.packageManager
                val packageName = appContext.packageName
                if (null != packageManager && null != packageName) {
                    val hasPermissions = packageManager.checkPermission("android.permission.INTERNET", packageName) == 0
                    if (!hasPermissions) {
                        MixpanelLog.warn(
                            "MixpanelAPI.ConfigurationChecker",
                            "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!"
                        )
                        if (MixpanelLog.isLevelEnabled(4)) {
                            Log.i(
                                "MixpanelAPI.ConfigurationChecker",
                                "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />"
                            )
                        }
                    } else {
                        mixpanel = c_2(
                            appContext,
                            c_2.m,
                        )
                        c_2.g(context, mixpanel)
                        instancesForContext[appContext] = mixpanel
                    }
                } else {
                    MixpanelLog.warn(
                        "MixpanelAPI.ConfigurationChecker",
                        "Can't check configuration when using a Context with null packageManager or packageName"
                    )
                }
            }

            c_2.b(context)
        }

        // Null here when creation was skipped above, so resolution fails with
        // NullPointerException.
        return mixpanel!!
    }

}
