package app.cache

import app.data.DownloadResult
import com.downloader.OnProgressListener
import com.downloader.Progress
import kotlinx.coroutines.channels.SendChannel

/**
 * Sends a download's progress, in percent, to the flow that started it (WordByWordNetworkImpl).
 */
class DownloadProgressListener(private val channel: SendChannel<DownloadResult>) : OnProgressListener {
    override fun onProgress(progress: Progress) {
        if (progress.totalBytes > 0) {
            channel.trySend(DownloadResult.FileDownloadingProgress((progress.currentBytes * 100 / progress.totalBytes).toInt()))
        }
    }
}
