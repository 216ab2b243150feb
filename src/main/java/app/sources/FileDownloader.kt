package app.sources

import com.quatalin.core.common.Result2
import com.quatalin.core.models.HeaderStoriesModel
import java.io.File

/**
 * The header stories' remote source, as StoriesRepositoryImpl and HeaderStoriesNetworkBoundFlow call
 * it: fetch gives the stories list, downloadFile saves one story's media to a file,
 * then hands the file to onDownloaded, or runs onFailed.
 */
interface FileDownloader {
    suspend fun fetch(): Result2<HeaderStoriesModel>

    fun downloadFile(downloadUrl: String, file: File, onDownloaded: Function1<*, *>?, onFailed: Function0<*>?)
}
