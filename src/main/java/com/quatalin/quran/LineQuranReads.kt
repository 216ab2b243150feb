package com.quatalin.quran

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.quran.ui.QuranLinesAdapter
import app.repository.QuranReadingRepository
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.core.models.FifteenLinePage
import com.quatalin.core.models.LineQuran
import com.quatalin.core.models.QariModel
import com.quatalin.core.models.SurahAndParahModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The repository reads LineQuranViewModel makes, under the names it uses, answered by the current
 * QuranReadingRepository members that hold the same data.
 */

/** The Arabic text size of the fifteen-line pages (QuranLinesAdapter sizes the text with it). */
val QuranReadingRepository.volume: Float get() = getArabicFontSize()

val QuranReadingRepository.qari: QariModel get() = getSelectedQari()

val QuranReadingRepository.qaris: List<QariModel> get() = getQaris()

/** The surah picker's rows. */
val QuranReadingRepository.surahList: ArrayList<SurahAndParahModel> get() = surahAndParahModels

/** The para picker's rows. */
val QuranReadingRepository.surahAndParahs: ArrayList<SurahAndParahModel> get() = getParahModels()

/** The auto-scroll speed last chosen on the fifteen-line reader, kept for the running app. */
private var savedAutoScrollSpeed = 0

/** Written with every auto-scroll speed change. */
var QuranReadingRepository.surahIndex: Int
    get() = savedAutoScrollSpeed
    set(value) {
        savedAutoScrollSpeed = value
    }

/** The speed auto-scroll starts with (0: none chosen yet). */
val QuranReadingRepository.selectedSurah: Int get() = savedAutoScrollSpeed

/** The ids of the bookmarked ayat (those of the para's pages among them). */
fun QuranReadingRepository.observeBookmarkIds(paraId: Int): Flow<List<Int>> =
    flow { emit(getBookmarkIds()) }.flowOn(Dispatchers.IO)

/** The page line of an ayat given by surah and ayat number (its ayatId and pageNumber). */
fun QuranReadingRepository.fetchAyatRange(surahNumber: Int, ayatNumber: Int): FifteenLinePage =
    getPageForAyat(surahNumber, ayatNumber)

/** The page line of an ayat given by its id, or null when the id names no ayat. */
suspend fun QuranReadingRepository.getPageLayoutForSurah(ayatId: Int): FifteenLinePage? =
    getQuranById(ayatId)?.let { getPageForAyat(it.suratId, it.ayatNumber) }

/** The page a surah starts on. */
fun QuranReadingRepository.getSurahAyatCount(surahNumber: Int): Int = getPageForSurah(surahNumber).pageNumber

/** The playlist of the given lines; the callbacks are the Java Function1 handlers the caller hands in. */
@Suppress("UNCHECKED_CAST")
fun QuranReadingRepository.createAudioDataSource(
    lines: List<LineQuran>,
    onProgress: Function1<*, *>,
    onError: Function1<*, *>,
    startIndex: Int
): ConcatenatingMediaSource = createLineMediaSource(
    lines,
    { (onProgress as Function1<Int, Any?>).invoke(it) },
    { (onError as Function1<IOException, Any?>).invoke(it) },
    startIndex
)

var LineQuran.isSelected: Boolean
    get() = selected
    set(value) {
        selected = value
    }

/** The loaded page groups (page number to its lines) of the adapter's current list, in load order. */
@Suppress("UNCHECKED_CAST")
val QuranLinesAdapter.ayatPages: LiveData<List<Map<Int, List<LineQuran>>>>
    get() = MutableLiveData(
        (currentList?.snapshot().orEmpty().filterNotNull() as List<Any>) as List<Map<Int, List<LineQuran>>>
    )

/** Redraws the loaded lines (selection marks). */
fun QuranLinesAdapter.refresh() = notifyDataSetChanged()
