/*
 * Registers one CoreService singleton, built on first request from the resolved Context and
 * DownloadTracker.
 */
package com.quatalin.di

import android.content.Context
import com.quatalin.core.CoreService
import downloads.DownloadTracker
import org.koin.core.module.Module

internal fun Module.coreServiceDefinition() {
    single {
        val context = get<Context>()
        val downloadTracker = get<DownloadTracker>()
        CoreService(context, downloadTracker)
    }
}
