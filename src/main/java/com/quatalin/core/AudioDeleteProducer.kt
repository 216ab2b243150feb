package com.quatalin.core

import a7.c_2
import a7.g_2
import app.data.DownloadUtils
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends the id of every removed download until the channel is closed.
internal suspend fun ProducerScope<String>.produceAudioDeletes(
    manager: AudioDownloadManager,
    deleteList: ArrayList<String>
) {
    val downloadManagerStore = manager.downloadManager
    val context = manager.context
    val listener = object : g_2.c_2 {
        override fun d(
            source: g_2?,
            download: c_2,
        ) {
            val id = download.a.a
            trySend(id)
        }
    }
    DownloadUtils.removeDownloads(downloadManagerStore, deleteList, context, listener, false)
    awaitClose()
}
