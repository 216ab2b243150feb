package app.cache

import android.content.Context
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

    /** onDownloaded gets the file once it is saved; onFailed runs when the download fails. */
    @Suppress("UNCHECKED_CAST")
    override fun downloadFile(downloadUrl: String, file: File, onDownloaded: Function1<*, *>?, onFailed: Function0<*>?) {
        PRDownloader.initialize(context, PRDownloaderConfig.newBuilder().build())
        PRDownloader.download(downloadUrl, file.parent, file.name).build().start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                (onDownloaded as Function1<File, *>?)?.invoke(file)
            }

            override fun onError(error: Error?) {
                onFailed?.invoke()
            }
        })
    }
}
