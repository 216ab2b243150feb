package app.translation

import java.io.File

/**
 * Hears one share-audio download (ShareAudioRequest hands it to the repository chain down to
 * app.cache.ShareAudioRepository, whose AudioDownloadCallback calls it).
 */
interface AudioDownloadListener {
    fun onFinishDownloading(file: File)
    fun onDownloading(progress: Int)
    fun onDownloadError()
}
