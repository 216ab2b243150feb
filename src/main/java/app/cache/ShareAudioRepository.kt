/*
 * Supports sharing Quran audio: it downloads an audio file into the app cache, cancels downloads,
 * builds the text that goes with a share, and asks a server to merge audio parts. Downloads run
 * through PRDownloader with one callback object for both progress and completion. The merge call
 * reconfigures the injected network object before posting.
 */
package app.cache

import android.content.Context
import com.downloader.PRDownloader
import java.util.function.BiFunction
import java.util.function.Function
import app.datasource.ShareAudioRemoteDataSource as ShareAudioSource
import app.translation.AudioDownloadListener
import com.quatalin.R
import com.quatalin.core.common.Result2
import com.quatalin.core.iNetwork.IBaseNetwork
import com.quatalin.core.models.ShareAudioItemModel
import com.quatalin.core.models.ShareAudioModel
import com.quatalin.core.models.ShareAudioServerResponseModel

class ShareAudioRepository constructor(
    private val context: Context, private val network: IBaseNetwork
) : ShareAudioSource {

    override fun downloadAudio(
        downloadUrl: String,
        listener: AudioDownloadListener,
        handler: Function<Int, Unit>,
        actionFunction: BiFunction<String, Context, Unit>
    ) {
        // Every download writes to the same temp_file_name in the cache directory, so a new
        // download targets the file of the previous one.
        val request = PRDownloader.download(
            downloadUrl,
            context.cacheDir.absolutePath, context.getString(R.string.temp_file_name)
        ).build()

        // Progress goes to listener and handler, while completion goes to listener and actionFunction.
        val callback = AudioDownloadCallback(listener, handler, actionFunction, context, java.io.File(context.cacheDir, context.getString(R.string.temp_file_name)))
        // The same callback is registered for progress and completion and receives a File for the
        // path the request writes to.
        request.setOnProgressListener(callback)
        request.start(callback)

    }

    /**
     * PRDownloader is process-wide, so cancelAll also stops downloads started elsewhere with it,
     * such as translation downloads.
     */
    override fun cancelAllDownloads() {

        // Cancel every queued download, notify it and remove its temporary file.
        PRDownloader.cancelAll()
    }

    override fun buildShareText(model: ShareAudioModel): String {
        val shareString = StringBuilder()
        val tempList = ArrayList<ShareAudioItemModel>()
        for (shareModel in model.shareAudioItemModel) {
            // Only items that are both checked and downloadable are listed, in the order of the
            // model's list rather than by the order field.
            if (shareModel.isChecked.get() && shareModel.downloadable) {
                tempList.add(shareModel)
            }
        }

        shareString.append("Listen\n")
        // For source "quran" with titleString "Al-Fatiha" and subTitleInt 3, the text starts
        // "Listen\nAl-Fatiha Ayat-3\n". Any other source is treated as a alriro entry.
        if (model.source == "quran") {
            shareString.append("${model.titleString} Ayat-${model.subTitleInt}")
            shareString.appendLine()
            // Order 1 prints the qari name as text, while 2 and 3 treat secondaryTextInt as a
            // string resource id. Any other order prints nothing, and a null secondaryTextInt
            // prints the word null.
            for (data in tempList) when (data.order) {
                1 -> shareString.append("Qari: ${data.secondaryTextString}").appendLine()

                2 -> shareString.append("Translator: ${data.secondaryTextInt?.toInt()?.let {
                    context.getString(
                        it
                    )
                }}")
                    .appendLine()

                3 -> shareString.append("Tafseer: ${data.secondaryTextInt?.toInt()?.let {
                    context.getString(
                        it
                    )
                }}")
                    .appendLine()


            }

        } else {
            // In this branch, the checked items are not listed.
            shareString.append("Alriro-${model.subTitleInt}").appendLine()
        }

        // The closing line is the share_link_text resource formatted with the download link.
        shareString.append("${context.getString(R.string.share_link_text,"www.sharelink.example/download")}\n")

        return shareString.toString()
    }

    override suspend fun getMergedAudio(mergeList: List<String>): Result2<ShareAudioServerResponseModel> {
        network.setRequestType(IBaseNetwork.RequestType.POST)
        network.setBaseUrl("DOMAIN_AUDIO_ISLAM_360_API")

        // The map is typed Any because its value is the list of strings to merge, sent as
        // merge_data.
        val bodyMap = linkedMapOf<String, Any>(
            "merge_data" to mergeList
        )

        val headers = hashMapOf("Content-Type" to "application/json")

        return network.requestFromServer(
            "get_merged_audio",
            bodyMap,
            headers,
            ShareAudioServerResponseModel::class.java
        )
    }


}
