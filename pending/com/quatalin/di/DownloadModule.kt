/*
 * Sets up Koin definitions for downloading audio: a new HTTP data source factory for each request,
 * plus one shared database provider and one disk cache, which the download tracker then receives.
 */
package com.quatalin.di

import android.content.Context
import media.DownloadListener
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import util.ServiceStarter
import download.DownloadTracker
import org.koin.dsl.module
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import java.io.File

val downloadModule = module {

    // As a factory, each get() builds a separate instance, so settings changed on one do not
    // affect the others.
    factory {
        DefaultHttpDataSource.Factory().apply {
            setUserAgent(ServiceStarter.getUserAgent(get(), "Islam360"))
            setTransferListener(null)
            setConnectTimeoutMs(30_000)
            setReadTimeoutMs(30_000)
            setAllowCrossProtocolRedirects(true)
        }
    }

    single {
        StandaloneDatabaseProvider(get())
    }

    // NoOpCacheEvictor never removes entries, so the cache directory grows until content is
    // deleted explicitly.
    single<Cache> {
        SimpleCache(
            File(get<Context>().filesDir, "Islam360HadeesAudio"),
            NoOpCacheEvictor(), get<StandaloneDatabaseProvider>()

        )
    }

    single {
        // Koin fills the four get() calls by matching the constructor's parameter types.
        DownloadTracker(get(), get(), get(), get(), DownloadListener())
    }
}
