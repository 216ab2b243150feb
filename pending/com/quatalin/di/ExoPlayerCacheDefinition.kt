/*
 * Registers one shared DefaultDataSourceFactory built from the resolved Context and a user-agent
 * string that ServiceStarter derives from it.
 */
package com.quatalin.di

import android.content.Context
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import org.koin.core.module.Module
import services.ServiceStarter

internal fun Module.exoPlayerUpstreamDefinition() {
    single {
        val context = get<Context>()
        DefaultDataSourceFactory(context, ServiceStarter.getUserAgent(context, "sampleapp"))
    }
}
