/*
 * Stores the reader's Quran settings, reading positions, bookmarks and last-played audio through a
 * preference store. It also starts translation downloads and fetches topic videos over the
 * network. Setters write one value each under a fixed key, with display settings under a
 * quranSettings/ prefix. Reading and audio positions are first turned into SyncModel records with
 * Firebase timestamps, chosen by the kind of position or by a source string. The network object is
 * reconfigured inside getTopicsVideos, and the downloader is set up again on every translation
 * download.
 */
package app.cache

import android.content.Context
import app.alarm.ProgressForwarder
import app.data.PreferenceStore
import app.data.AppHelpersKt
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.google.firebase.Timestamp
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.iNetwork.IBaseNetwork
import com.quatalin.core.models.FifteenLineParaLastSeen
import com.quatalin.core.models.FifteenLineSurahLastSeen
import com.quatalin.core.models.LastPlayAudioModel
import com.quatalin.core.models.LastSeen
import com.quatalin.core.models.LastSeenSource
import com.quatalin.core.models.ParaLastSeen
import com.quatalin.core.models.PdfFifteenLineLastSeen
import com.quatalin.core.models.PdfSixteenLineLastSeen
import com.quatalin.core.models.QariModel
import com.quatalin.core.models.SearchLastSeen
import com.quatalin.core.models.SurahLastSeen
import com.quatalin.core.models.SyncModel
import com.quatalin.core.models.TopicsVideos
import com.quatalin.core.models.WordByWordParaLastSeen
import com.quatalin.core.models.WordByWordSurahLastSeen
import com.quatalin.core.common.Result2
import app.data3.QuranRemoteApi
import java.util.ArrayList

class QuranLocalRepository(
    val appLanguage: String,
    private val context: Context,
    private val preferences: PreferenceStore,
    private val network: IBaseNetwork
) : QuranRemoteApi {

    override fun setTranslation(tafseer: TranslationAndTafseer) {
        preferences.save(tafseer, "quranSettings/translation")
    }

    override fun setTafseer(tafseer: TranslationAndTafseer) {

        preferences.save(tafseer, "quranSettings/tafseer")
    }

    override fun setQari(model: QariModel) {
        // Only the qari's name is stored, not the whole model; if qari is null, the save receives
        // null.
        preferences.save(model.qari?.name, "quranSettings/qari")
    }

    override fun setQuranViewTafseer(bool: Boolean) {
        preferences.save(bool, "quranSettings/quranViewTafseer")
    }

    override fun setTranslationAndTafseerFontSize(int: Int) {
        preferences.save(int, "quranSettings/quranTranslationAndTafseerFontSizeAndroid")
    }

    override fun setArabicFontSize(int: Int) {
        preferences.save(int, "quranSettings/quranArabicFontSizeAndroid")
    }

    override fun setQuranViewTranslation(bool: Boolean) {
        preferences.save(bool, "quranSettings/quranViewTranslation")
    }

    override fun setQuranViewArabic(bool: Boolean) {
        preferences.save(bool, "quranSettings/quranViewArabic")
    }

    override fun setLastSeen(seen: LastSeen) {
        // The when is an expression without else, so it must cover every LastSeen subtype, and a
        // new subtype needs a branch here or the code will not compile. Each branch yields a
        // storage key and the SyncModel record saved under it.
        val (keyRoot, syncModel) = when (seen) {
            is ParaLastSeen -> {
                // Para positions keep surah, ayat and para numbers; a null timeStamp stays null
                // rather than becoming a Timestamp.
                Pair(
                    "lastSeenQuranPara",
                    SyncModel.LastSeenQuranPara(
                        surahNumber = seen.suratNumber.toInt(),
                        ayatNumber = seen.ayatNumber.toInt(),
                        paraNumber = seen.paraNumber.toInt(),
                        timeStamp = seen.timeStamp?.let { Timestamp(it) }
                    )
                )
            }
            is SearchLastSeen -> {
                // Search results share the lastSeenQuranSurah key with SurahLastSeen, so a search
                // position and a surah reading position overwrite each other.
                Pair(
                    "lastSeenQuranSurah",
                    SyncModel.LastSeenQuranSurah(
                        ayatNumber = seen.ayatNumber.toInt(),
                        surahNumber = seen.suratNumber.toInt(),
                        timeStamp = seen.timeStamp?.let { Timestamp(it) }
                    )
                )
            }

            is SurahLastSeen -> {
                // This branch reads _ayatNumber, while the other branches read ayatNumber.
                Pair(
                    "lastSeenQuranSurah",
                    SyncModel.LastSeenQuranSurah(
                        ayatNumber = seen._ayatNumber.toInt(),
                        surahNumber = seen.suratNumber.toInt(),
                        timeStamp = seen.timeStamp?.let { Timestamp(it) }
                    )
                )
            }

            is PdfFifteenLineLastSeen -> {
                // PDF positions keep only the page number taken from position, with no timestamp.
                Pair(
                    "lastSeen15LinePdf",
                    SyncModel.LastSeen15LinePdf(pageNumber = seen.position)
                )
            }

            is PdfSixteenLineLastSeen -> {
                Pair(
                    "lastSeen16LinePdf",
                    SyncModel.LastSeen16LinePdf(pageNumber = seen.position)
                )
            }

            is FifteenLineSurahLastSeen -> {
                // The fifteen-line and word-by-word readers get keys of their own, so their
                // positions are kept apart from the plain surah and para positions.
                Pair(
                    "lastSeenLineQuranSurah",
                    SyncModel.LastSeenLineQuranSurah(
                        ayatNumber = seen.ayatNumber.toInt(),
                        surahNumber = seen.suratNumber.toInt(),
                        timeStamp = seen.timeStamp?.let { Timestamp(it) }
                    )
                )
            }

            is FifteenLineParaLastSeen -> {
                Pair(
                    "lastSeenLineQuranPara",
                    SyncModel.LastSeenLineQuranPara(
                        surahNumber = seen.suratNumber.toInt(),
                        ayatNumber = seen.ayatNumber.toInt(),
                        paraNumber = seen.paraNumber.toInt(),
                        timeStamp = seen.timeStamp?.let { Timestamp(it) }
                    )
                )
            }

            is WordByWordParaLastSeen -> {
                // The word-by-word records name the surah field suratNumber, unlike the other
                // records' surahNumber.
                Pair(
                    "lastSeenWordByWordPara",
                    SyncModel.LastSeenWordByWordPara(
                        paraNumber = seen.paraNumber.toInt(),
                        suratNumber = seen.suratNumber.toInt(),
                        ayatNumber = seen.ayatNumber.toInt(),
                        timeStamp = seen.timeStamp?.let { Timestamp(it) }
                    )
                )
            }

            is WordByWordSurahLastSeen -> {
                Pair(
                    "lastSeenWordByWordSurah",
                    SyncModel.LastSeenWordByWordSurah(
                        suratNumber = seen.suratNumber.toInt(),
                        ayatNumber = seen.ayatNumber.toInt(),
                        timeStamp = seen.timeStamp?.let { Timestamp(it) }
                    )
                )
            }
            // Nothing creates a PDFLastSeen; the PDF readers report through the two Pdf*LastSeen types above.
            is LastSeen.PDFLastSeen -> return
        }

        // Only the branches that produced a pair reach this line; PDFLastSeen returns before
        // anything is saved.
        preferences.save(syncModel, keyRoot)
    }


    /**
     * Each of these three setters stores the list as given under one key; the element type is
     * unchecked because the parameter is ArrayList<*>.
     */
    override fun setQuranBookmarks(list: ArrayList<*>) {
        preferences.save(list, "quranBookmarks")
    }

    override fun setQuranBookmarkCollections(list: ArrayList<*>) {
        preferences.save(list, "quranBookmarkCollections")
    }

    override fun setFavouriteSurahs(list: ArrayList<*>) {
        preferences.save(list, "listOfFavouriteSurah")
    }

    override fun downloadTranslation(
        translation: TranslationAndTafseer,
        handler: (String) -> Unit,
        actionFunction: (Throwable) -> Unit,
        progressCallback: (Int) -> Unit
    ) {
        // PRDownloader is initialized again on every call, with read and connect timeouts of 30000
        // ms, that is 30 seconds.
        val configBuilder = PRDownloaderConfig.newBuilder()
        configBuilder.setReadTimeout(30000)
        configBuilder.setConnectTimeout(30000)
        PRDownloader.initialize(context, configBuilder.build())

        // Translations are saved in a translations folder under the app's files directory, named
        // by getFileNameFromUrl from the translation.
        val dir = context.filesDir.path + "/translations/"
        // The download URL is a format string that takes the app language.
        val downloadUrl = translation.downloadUrl?.let { String.format(it, appLanguage) }
        // With a downloadUrl of files/%s/text and appLanguage ur, the URL requested is
        // files/ur/text; a null downloadUrl is passed on as null.
        val request = PRDownloader.download(
            downloadUrl, dir, AppHelpersKt.getFileNameFromUrl(translation)
        ).build()
        // Progress values reach progressCallback through ProgressForwarder. Completion goes to
        // TranslationDownloadListener, which is given handler, the target directory and the
        // translation.
        request.setOnProgressListener(ProgressForwarder(progressCallback))
        request.start(
            TranslationDownloadListener(
                handler, dir, translation
            )
        )

    }

    override suspend fun getTopicsVideos(
        rqe: ReadingQuranEnum,
        i: Int
    ): Result2<TopicsVideos> {
        // These settings change the network object itself and stay in place after the call. The
        // next request on it is a GET to this base URL unless the caller sets them again.
        network.setRequestType(IBaseNetwork.RequestType.GET)
        network.setBaseUrl("API.ISLAM36O")
        val params = mutableMapOf<String, String>()

        // PARA sends para_id and every other ReadingQuranEnum value sends surah_id; for example,
        // PARA with i = 5 sends para_id 5, and any other value with i = 5 sends surah_id 5.
        if (rqe == ReadingQuranEnum.PARA) {
            params["para_id"] = i.toString()
        } else {
            params["surah_id"] = i.toString()
        }
        val headers = hashMapOf("Content-Type" to "application/json")
        // The mutable map is copied into a LinkedHashMap, the map type the other calls build with
        // linkedMapOf.
        return network.requestFromServer("topics", LinkedHashMap(params), headers, TopicsVideos::class.java)
    }


    override fun setLastPlayedAudio(audioData: LastPlayAudioModel, source: String) {
        // The source string is compared with the decimal form of a LastSeenSource ordinal, so it
        // must be that number as text, not the entry's name. A string that matches no branch saves
        // nothing, and reordering the enum changes which string picks which branch.
        when (source) {
            // Each source is saved under its own key, so surah, para, line and word-by-word audio
            // positions are kept separately.
            LastSeenSource.SURAH.ordinal.toString() -> preferences.save(
                SyncModel.LastPlayedAudioSurah(
                    ayatNumber = audioData.ayatnumber,
                    surahNumber = audioData.suratNumber,
                    ayatId = audioData.ayatId,
                    timeStamp = audioData.timeStamp?.let { Timestamp(it) },
                    index = audioData.index,
                ), "lastPlayedAudioSurah"
            )

            // The para variants also store paraNumber from paraId, which the surah variants leave
            // out.
            LastSeenSource.PARA.ordinal.toString() -> preferences.save(
                SyncModel.LastPlayedAudioParah(
                    ayatNumber = audioData.ayatnumber,
                    surahNumber = audioData.suratNumber,
                    ayatId = audioData.ayatId,
                    timeStamp = audioData.timeStamp?.let { Timestamp(it) },
                    index = audioData.index,
                    paraNumber = audioData.paraId
                ), "lastPlayedAudioParah"
            )

            LastSeenSource.LINE_QURAN_SURAH.ordinal.toString() -> preferences.save(
                SyncModel.LastPlayedAudioLineQuranSurah(
                    ayatNumber = audioData.ayatnumber,
                    surahNumber = audioData.suratNumber,
                    ayatId = audioData.ayatId,
                    timeStamp = audioData.timeStamp?.let { Timestamp(it) },
                    index = audioData.index,
                ), "lastPlayedAudioLineQuranSurah"
            )

            LastSeenSource.LINE_QURAN_PARA.ordinal.toString() -> preferences.save(
                SyncModel.LastPlayedAudioLineQuranParah(
                    ayatNumber = audioData.ayatnumber,
                    surahNumber = audioData.suratNumber,
                    ayatId = audioData.ayatId,
                    timeStamp = audioData.timeStamp?.let { Timestamp(it) },
                    index = audioData.index,
                    paraNumber = audioData.paraId
                ), "lastPlayedAudioLineQuranParah"
            )

            LastSeenSource.WORD_BY_WORD_SURAH.ordinal.toString() -> preferences.save(
                SyncModel.LastPlayedAudioWordByWordSurah(
                    ayatNumber = audioData.ayatnumber,
                    surahNumber = audioData.suratNumber,
                    ayatId = audioData.ayatId,
                    index = audioData.index,
                    timeStamp = audioData.timeStamp?.let { Timestamp(it) },
                ), "lastPlayedAudioWordByWordSurah"
            )

            LastSeenSource.WORD_BY_WORD_PARA.ordinal.toString() -> preferences.save(
                SyncModel.LastPlayedAudioWordByWordParah(
                    ayatNumber = audioData.ayatnumber,
                    surahNumber = audioData.suratNumber,
                    ayatId = audioData.ayatId,
                    index = audioData.index,
                    timeStamp = audioData.timeStamp?.let { Timestamp(it) },
                    paraNumber = audioData.paraId
                ), "lastPlayedAudioWordByWordParah"
            )

        }

    }

}
