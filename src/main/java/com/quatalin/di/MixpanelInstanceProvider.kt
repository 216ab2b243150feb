package com.quatalin.di

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MixpanelInstanceProvider : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, value: ParametersHolder): Any {
        val context = scope.get<Context>(Context::class, null, null)
        // Reuses the Mixpanel instance already registered for this token and application context, or creates it
        val mixpanel: MixpanelAPI? = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_PROJECT_TOKEN", false)

        // Null here when creation was skipped above, so resolution fails with
        // NullPointerException.
        return mixpanel!!
    }

}
