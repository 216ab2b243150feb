/*
 * Builds one SimpleCache, database provider and ExoPlayer DownloadManager on first use and shares
 * them, storing audio under filesDir/audio and driving downloads and removals through
 * QuranDownloadService. getDownloadManager wires the manager to that same cache through
 * createCacheDataSourceFactory, so downloaded bytes and the download index share one store.
 * startDownload uses the URL as the request id, and deleteAudios looks downloads up by that same
 * URL. Both getters lock on this instance, so every caller gets the same cache and manager
 * objects.
 */
package com.quatalin.core

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import java.util.concurrent.Executor
import com.google.android.exoplayer2.offline.DownloadService
import android.content.Context
import android.net.Uri
import app.error.QuranDownloadListener
import timber.log.Timber
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.quatalin.core.common.QuranDownloadService
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.flow.callbackFlow
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import java.io.File

class AudioDownloadManager(val context: Context) {
    private val dataSourceFactory = DefaultDataSource.Factory(context)
    /**
     * SimpleCache allows only one live instance per folder, which is why it is built once here and
     * reused.
     */
    private var simpleCache: SimpleCache? = null
    /**
     * Shared by the cache and the DownloadManager and created by whichever getter runs first; both
     * getters lock on this instance, so it is never built twice.
     */
    private var databaseProvider: StandaloneDatabaseProvider? = null
    /**
     * Volatile so that the unlocked first read in getDownloadManager sees a fully published
     * manager.
     */
    @Volatile
    private var downloadManager: DownloadManager? = null

    @Synchronized
    fun getSimpleCache(): SimpleCache {
        if (simpleCache == null) {
            val audioFolder = File("${context.filesDir?.absolutePath}/audio")
            // With this evictor nothing is ever removed from the cache on its own, so audio stays
            // until it is deleted explicitly.
            val evictor = NoOpCacheEvictor()
            if (databaseProvider == null) {
                databaseProvider = StandaloneDatabaseProvider(context)
            }
            simpleCache =
                SimpleCache(audioFolder, evictor, databaseProvider!!)
        }
        return simpleCache!!
    }

    /**
     * Double-checked locking: the fast path reads the field without a lock, and the lock is taken
     * only while the manager may still be unset.
     */
    fun getDownloadManager(): DownloadManager {
        return downloadManager ?: synchronized(this) {
            // A non-local return from getDownloadManager, taken when another thread built the
            // manager while this one waited for the lock.
            this.downloadManager?.let { return it }
            if (databaseProvider == null) {
                databaseProvider = StandaloneDatabaseProvider(context)
            }
            val downloadManager = DownloadManager(
                /* context = */ context,
                /* databaseProvider = */ databaseProvider!!,
                /* cache = */ getSimpleCache(),
                /* upstreamFactory = */ createCacheDataSourceFactory(),
                /* executor = */ Executor(Runnable::run)
            )
                .apply {
                    // At most three downloads run at once; further requests wait in the queue.
                    maxParallelDownloads = 3
                }
            // Stored before the listener is added, so any later caller reuses this instance.
            this.downloadManager = downloadManager
            downloadManager.addListener(QuranDownloadListener())
            downloadManager
        }
    }


    /**
     * Returns a cold flow that, once collected, requests removal of each URL, emits a single true
     * and then completes.
     */
    fun deleteAudios(urls: ArrayList<String?>) =
        callbackFlow {
            val path = context.filesDir
            val audioFolder = File("${path?.absolutePath}/audio")
            urls.forEach {
                // The index is keyed by request id, which startDownload sets to the URL, so the
                // URL finds the entry; a null URL is looked up as an empty id.
                val download = getDownloadManager().downloadIndex.getDownload(it ?: "")
                download?.let {
                    // Removal is handed to the service, so the true emitted below does not mean
                    // that the removal has already finished.
                    DownloadService.sendRemoveDownload(
                        context,
                        QuranDownloadService::class.java,
                        download.request.id,
                        true
                    )
                }
                File(audioFolder, it ?: "").delete()
            }
            // Closing right after the single send ends the flow; awaitClose then returns and the
            // producer scope is cancelled.
            trySend(element = true).onSuccess {
                close()
            }

            awaitClose {
                cancel()
            }
        }


    fun startDownload(id: Int, name: String?, url: String) {
        try {
            val downloadManager = getDownloadManager()
            val download = downloadManager.downloadIndex.getDownload(url)
            // Only a completed download is skipped; downloads in any other state are sent to the
            // service again.
            if (download?.state == Download.STATE_COMPLETED) {
                return
            }

            // These are shared static fields on the service, so the most recent call sets the
            // notification id and name.
            QuranDownloadService.NOTIFICATION_ID = id
            QuranDownloadService.downloadName = name
            val downloadRequest = DownloadRequest.Builder(
                /* id = */ url,
                /* uri = */ Uri.parse(url)
            ).build()

            DownloadService.sendAddDownload(
                /* context = */ context,
                /* clazz = */ QuranDownloadService::class.java,
                /* download = */ downloadRequest,
                /* foreground = */ true
            )
        } catch (e: Exception) {
            // Failures are only logged; the caller gets no signal that the download was not
            // queued.
            Timber.e(e)
        }
    }

    /**
     * Each call builds a new factory that reads from the shared cache and fetches missing data
     * through the default upstream source.
     */
    fun createCacheDataSourceFactory(): CacheDataSource.Factory {
        return CacheDataSource.Factory().also {
            it.setCache(getSimpleCache())
            it.setUpstreamDataSourceFactory(dataSourceFactory)
        }
    }

}
