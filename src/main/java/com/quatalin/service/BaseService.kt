/*
 * Queues audio downloads and builds looping playback sources, taking the app Context and a
 * download and cache component from Koin. startDownload looks up the download index and passes a
 * request to QuranDownloadService only when no finished download exists. createMediaSource plays a
 * progressive source through the component's cache data-source factory.
 */
package com.quatalin.service

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.quatalin.core.AudioDownloadManager as CoreRepository
import com.quatalin.core.common.QuranDownloadService
import com.quatalin.di.redirectedUrl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.google.android.exoplayer2.offline.DownloadService as DownloadUtil

open class BaseService : KoinComponent {
    private val appContext: Context by inject()
    var baseUrl = redirectedUrl("https://content.example/files/").toString()
    private val downloadComponent: CoreRepository by inject()

    fun startDownload(i: Int, name: String, file: String) {
        try {
            // The file string serves as both the download id and its URI.
            val download = downloadComponent.getDownloadManager().downloadIndex.getDownload(file)
            // state 3 means the download has already completed
            if (download == null || download.state != 3) {
                // These are static fields, so each call overwrites the values from the call
                // before.
                QuranDownloadService.NOTIFICATION_ID = i
                QuranDownloadService.downloadName = name
                DownloadUtil.sendAddDownload(
                    requireContext(), QuranDownloadService::class.java,
                    DownloadRequest.Builder(file, Uri.parse(file)).build(), false
                )
            } else {
                return
            }
        } catch (e: Exception) {
            return
        }
    }

    fun createMediaSource(pi: Int, surahNumber: Int, url: String): LoopingMediaSource {
        // The source repeats pi times, so pi = 3 plays the track three times.
        return LoopingMediaSource(
            ProgressiveMediaSource.Factory(downloadComponent.createCacheDataSourceFactory()).createMediaSource(
                MediaItem.Builder()
                    .setUri(Uri.parse(url))
                    .setTag(surahNumber)
                    .build()
            ),
            pi
        )
    }

    fun requireContext(): Context {
        return appContext
    }
}
