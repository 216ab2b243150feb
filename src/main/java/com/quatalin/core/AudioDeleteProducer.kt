/*
 * Turns download-removal callbacks into channel sends. The listener goes to
 * DownloadUtils.removeDownloads with the id list, the store from getDownloadManager(), the context
 * and the flag false. Each removed request id is then pushed into the producer's channel.
 */
package com.quatalin.core

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import app.data.DownloadUtils
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends the id of every removed download until the channel is closed.
internal suspend fun ProducerScope<String>.produceAudioDeletes(
    manager: AudioDownloadManager,
    deleteList: ArrayList<String>
) {
    val downloadManagerStore = manager.getDownloadManager()
    val context = manager.context
    val listener = object : DownloadManager.Listener {
        override fun onDownloadRemoved(
            source: DownloadManager,
            download: Download,
        ) {
            val id = download.request.id
            // trySend does not suspend inside the callback, and its result is ignored, so an id
            // that cannot be sent is lost.
            trySend(id)
        }
    }
    DownloadUtils.removeDownloads(downloadManagerStore, deleteList, context, listener, false)
    // Keeps the producer suspended and the listener active until the collector cancels or closes
    // the channel.
    awaitClose()
}
