package app.cache

import android.content.Context
import app.alarm.ProgressForwarder
import app.sources.FileDownloader
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.quatalin.core.common.Result2
import com.quatalin.core.iNetwork.IBaseNetwork
import com.quatalin.core.models.HeaderStoriesModel
import java.io.File

/**
 * The header stories' remote source: the stories list from the content API (the endpoint is named
 * after the model's "header_stories" key; the code names no other), and one story's media saved to
 * the given file.
 */
class HeaderStoriesRemoteSource(private val context: Context, private val network: IBaseNetwork) : FileDownloader {

    override suspend fun fetch(): Result2<HeaderStoriesModel> {
        network.setRequestType(IBaseNetwork.RequestType.GET)
        network.setBaseUrl("API.ISLAM36O")
        return network.requestFromServer("header_stories", LinkedHashMap<String, String>(), hashMapOf(), HeaderStoriesModel::class.java)
    }

    override fun downloadFile(downloadUrl: String, file: File, onProgress: Function1<*, *>?, onComplete: Function0<*>?) {
        PRDownloader.initialize(context, PRDownloaderConfig.newBuilder().build())
        val request = PRDownloader.download(downloadUrl, file.parent, file.name).build()
        if (onProgress != null) {
            request.setOnProgressListener(ProgressForwarder(onProgress))
        }
        request.start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                onComplete?.invoke()
            }

            // A failed download calls neither callback; the file stays missing.
            override fun onError(error: Error?) {}
        })
    }
}
