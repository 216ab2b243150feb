/*
 * Provides a word-by-word translation file as a Flow of DownloadResult. If the file already exists
 * under the app's files directory, it emits success at once; otherwise it downloads the file with
 * PRDownloader. Progress goes through a DownloadProgressListener that holds the flow's producer
 * scope. Completion emits FileSuccessfullyDownloaded, and a connection error emits
 * ErrorInDownloading. The flow never closes itself: it stays open until the collector cancels, and
 * closing it cancels the started download by its id.
 */
package com.quatalin.network

import android.content.Context
import app.cache.DownloadProgressListener
import app.data.DownloadResult
import com.downloader.Error
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.downloader.OnDownloadListener
import app.repository.TranslationDataSource
import com.quatalin.core.common.enums.WordByWord
import java.io.File
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class WordByWordNetworkImpl(private val context: Context) :
    TranslationDataSource {

    override fun downloadWordByWordTranslationFile(wordByWord: WordByWord): Flow<DownloadResult> = callbackFlow {

        val mainDir = "/translations/word_by_word/"
        // Stays null when the file already exists, so awaitClose then has nothing to cancel.
        var downloadId: Int? = null
        // Target path is the files directory plus "/translations/word_by_word/" plus the file
        // name, for example <filesDir>/translations/word_by_word/<downloadableFileName>.
        val wordByWordDownloadDir: String =
            context.filesDir.absolutePath + mainDir + wordByWord.downloadableFileName
        val wordByWordDownloadFile = File(wordByWordDownloadDir)
        if (!wordByWordDownloadFile.exists()) {

            // Read and connect timeouts are both 30000 ms (30 seconds).
            val config = PRDownloaderConfig.newBuilder()
            config.setReadTimeout(30000)
            config.setConnectTimeout(30000)

            // The downloader is initialized again before each download, always ahead of download()
            // below.
            PRDownloader.initialize(context, config.build())

            val destinationDir = context.filesDir.path + mainDir
            // The translation URL is a format template, and the fixed base address is substituted
            // into its placeholder. For example, a template "%sfile.zip" becomes the base address
            // followed by "file.zip".
            downloadId = PRDownloader.download(
                wordByWord.textTranslationUrl?.let { String.format(it, "https://downloads.example/content/") },
                destinationDir,
                wordByWord.downloadableFileName
            ).build().apply {
                // Passes the callbackFlow producer scope so the listener can send progress results
                // into this same flow.
                setOnProgressListener(DownloadProgressListener(this@callbackFlow))
            }.start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    val result = DownloadResult.FileSuccessfullyDownloaded(wordByWord)
                    // trySend is used because the downloader callbacks are not suspend functions.
                    trySend(result)
                }

                override fun onError(error: Error?) {
                    // Only errors that carry a connection exception produce an ErrorInDownloading;
                    // other errors send nothing into the flow.
                    error?.connectionException?.let {
                        val result = DownloadResult.ErrorInDownloading(it.message.toString())
                        trySend(result)
                        it.printStackTrace()
                    }

                }
            })
        } else {
            // An existing file counts as downloaded without being checked further or downloaded
            // again.
            val result = DownloadResult.FileSuccessfullyDownloaded(wordByWord)
            trySend(result)
        }
        // Suspends the producer until the collector cancels, then cancels the download if one was
        // started.
        awaitClose { downloadId?.let { PRDownloader.cancel(it) } }
    }
}
