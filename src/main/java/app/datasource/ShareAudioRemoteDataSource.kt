package app.datasource

import android.content.Context
import app.translation.AudioDownloadListener
import java.util.function.BiFunction
import java.util.function.Function
import com.quatalin.core.common.Result2
import com.quatalin.core.models.ShareAudioModel
import com.quatalin.core.models.ShareAudioServerResponseModel

/**
 * Audio download, share text and server-side merge behind the share-audio screen;
 * app.cache.ShareAudioRepository does them, app.data.repository.ShareAudioRepository calls them.
 */
interface ShareAudioRemoteDataSource {
    fun downloadAudio(downloadUrl: String, listener: AudioDownloadListener, handler: Function<Int, Unit>, actionFunction: BiFunction<String, Context, Unit>)
    fun cancelAllDownloads()
    fun buildShareText(model: ShareAudioModel): String
    suspend fun getMergedAudio(mergeList: List<String>): Result2<ShareAudioServerResponseModel>
}
