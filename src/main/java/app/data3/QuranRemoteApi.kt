package app.data3

import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.LastPlayAudioModel
import com.quatalin.core.models.LastSeen
import com.quatalin.core.models.QariModel
import com.quatalin.core.models.TopicsVideos
import java.util.ArrayList

/**
 * The Quran reader's settings, positions and bookmarks kept in the synced store, its translation
 * downloads and its topic videos; app.cache.QuranLocalRepository implements it and QuranServiceImpl
 * takes it. The Java DI also names it app.services.QuranCache and network.BookmarkStore.
 */
interface QuranRemoteApi {
    fun setTranslation(tafseer: TranslationAndTafseer)
    fun setTafseer(tafseer: TranslationAndTafseer)
    fun setQari(model: QariModel)
    fun setQuranViewTafseer(bool: Boolean)
    fun setTranslationAndTafseerFontSize(int: Int)
    fun setArabicFontSize(int: Int)
    fun setQuranViewTranslation(bool: Boolean)
    fun setQuranViewArabic(bool: Boolean)
    fun setLastSeen(seen: LastSeen)
    fun setQuranBookmarks(list: ArrayList<*>)
    fun setQuranBookmarkCollections(list: ArrayList<*>)
    fun setFavouriteSurahs(list: ArrayList<*>)
    fun downloadTranslation(
        translation: TranslationAndTafseer,
        handler: (String) -> Unit,
        actionFunction: (Throwable) -> Unit,
        progressCallback: (Int) -> Unit
    )
    suspend fun getTopicsVideos(rqe: ReadingQuranEnum, i: Int): Result2<TopicsVideos>
    fun setLastPlayedAudio(audioData: LastPlayAudioModel, source: String)
}
