package app.cache

import android.content.Context
import app.translation.AudioDownloadListener
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.OnProgressListener
import com.downloader.Progress
import java.io.File
import java.util.function.BiFunction
import java.util.function.Function

/**
 * PRDownloader callbacks of one share-audio download: the percentage goes to the listener and to
 * progress; the finished file goes to the listener and, by name, to onDownloaded with the context.
 */
class AudioDownloadCallback(
    private val listener: AudioDownloadListener,
    private val progress: Function<Int, Unit>,
    private val onDownloaded: BiFunction<String, Context, Unit>,
    private val context: Context,
    private val file: File
) : OnProgressListener, OnDownloadListener {

    override fun onProgress(value: Progress) {
        if (value.totalBytes <= 0) return
        val percent = (value.currentBytes.toDouble() / value.totalBytes * 100).toInt()
        listener.onDownloading(percent)
        progress.apply(percent)
    }

    override fun onDownloadComplete() {
        listener.onFinishDownloading(file)
        onDownloaded.apply(file.name, context)
    }

    override fun onError(error: Error?) {
        listener.onDownloadError()
    }
}
