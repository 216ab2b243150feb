/*
 * Turns download-removal callbacks into channel sends. The listener goes to
 * DownloadUtils.removeDownloads with the id list, the manager's audioStore, its context and the
 * flag true. Each removed request id is then pushed into the producer's channel.
 */
package com.quatalin.core

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import app.data.DownloadUtils
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends the id of every removed download until the channel is closed.
internal suspend fun ProducerScope<String>.produceAlriroDeletes(
    manager: AlriroDownloadManager,
    deleteList: ArrayList<String>
) {
    val audioStore = manager.audioStore
    val context = manager.context
    val listener = object : DownloadManager.Listener {
        override fun onDownloadRemoved(
            source: DownloadManager,
            download: Download,
        ) {
            val id = download.request.id
            // trySend does not suspend inside the callback, and its result is not checked, so an
            // id that cannot be sent is dropped.
            trySend(id)
        }
    }
    DownloadUtils.removeDownloads(audioStore, deleteList, context, listener, true)
    // Without awaitClose the producer would return and close the channel before removals report
    // back.
    awaitClose()
}
