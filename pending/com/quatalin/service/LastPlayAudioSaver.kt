/*
 * Saves the last played audio twice: locally through getBookmarkIds, then through quranSyncSource.
 */
package com.quatalin.service

import com.quatalin.core.models.LastPlayAudioModel

class LastPlayAudioSaver(
    private val service: QuranServiceImpl,
    private val model: LastPlayAudioModel,
    private val audioId: String
) {
    suspend fun run() {
        val repo = service.getBookmarkIds
        repo.savePlayAudio(model, audioId)

        // If the local save throws, the sync source is not written.
        val source = service.quranSyncSource
        source.saveLastPlayAudio(model, audioId)
    }
}
