/*
 * Runs one audio share request and routes its outcome into ShareAudioViewModel state. For audio
 * whose source is "quran", it builds share metadata from metaData and list; any other source,
 * including a null audioModel, uploads the first item's URL instead. On an error result it clears
 * loading, re-enables download and posts DOWNLOAD_REQUEST_ERROR. On success it reads the download
 * URL and calls repository.shareAudio with three callbacks. These pass progress and the finished
 * file to the view model and send the file name and context to shareViaIntent.
 */
package com.quatalin.quran

import android.content.Context
import app.translation.AudioDownloadListener
import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.ShareAudioEvents
import com.quatalin.core.models.MetaData
import com.quatalin.core.models.ShareAudioItemModel
import app.data.OneTimeValue
import java.io.File
import java.util.function.BiFunction
import com.quatalin.core.models.ShareAudioServerResponseModel

internal class ShareAudioRequest(
    private val viewModel: ShareAudioViewModel,
    private val metaData: MetaData,
    private val list: ArrayList<ShareAudioItemModel>
) {

    suspend fun run() {
        val audioModel = viewModel.audioModel.value
        val url = if (audioModel?.source == "quran") {
            viewModel.repository.buildShareMetadata(metaData, list) as Result2<ShareAudioServerResponseModel>
        } else {
            // list.first() throws NoSuchElementException on an empty list, so this branch needs at
            // least one item.
            var url = list.first().url
            viewModel.repository.uploadShareAudio(url)
        }
        when (url) {
            is Result2.Error -> {
                viewModel.isLoading.setValue(false)
                viewModel.canDownload.setValue(true)
                viewModel.shareEvents.setValue(OneTimeValue(ShareAudioEvents.DOWNLOAD_REQUEST_ERROR))
            }

            // A Loading result changes no state, so isLoading keeps its current value.
            Result2.Loading -> {

            }

            is Result2.Success -> {
                val shareUrl = url.data.url.downloadUrl
                viewModel.isLoading.setValue(false)
                // isLoading is cleared and isDownloading set before shareAudio is called, so both
                // flags are already updated when any listener callback runs.
                viewModel.isDownloading.setValue(true)
                viewModel.repository.shareAudio(
                    shareUrl,
                    object : AudioDownloadListener {
                        override fun onFinishDownloading(file: File) {
                            viewModel.onFinishDownloading(file)
                        }

                        override fun onDownloading(progress: Int) {
                            viewModel.onDownloading(progress)
                        }

                        override fun onDownloadError() {
                            // This matches the Error branch, except that it clears isDownloading
                            // instead of isLoading.
                            viewModel.isDownloading.setValue(false)
                            viewModel.canDownload.setValue(true)
                            viewModel.shareEvents.setValue(OneTimeValue(ShareAudioEvents.DOWNLOAD_REQUEST_ERROR))
                        }
                    },
                    object : java.util.function.Function<Int?, Unit> {
                        // Any Int? passed to this callback is ignored.
                        override fun apply(value: Int?) {

                        }

                    },
                    object : BiFunction<String?, Context?, Unit> {
                        override fun apply(fileName: String?, activity: Context?) {
                            viewModel.shareViaIntent(fileName, activity)
                        }

                    })
            }
        }
    }

}
