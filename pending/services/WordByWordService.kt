package services

import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.core.common.enums.WordByWord
import com.quatalin.core.models.QuranicWordModel
import com.quatalin.core.models.WordByWordAudioParams
import app.data.DownloadResult
import app.wordbyword.ui.WordByWordKoinModule
import kotlinx.coroutines.flow.Flow
import app.namaz.data.TrackerTableAction

interface WordByWordService {
    fun getWordByWordType(): WordByWord
    suspend fun getWordByWordTypes(): List<WordByWord>
    suspend fun getWordsForAyat(ayatNumber: Int, wordByWord: WordByWord): List<QuranicWordModel>
    fun setWordByWordType(translator: WordByWord)
    suspend fun loadWordsForAyat(page: Int, wordByWord: WordByWord): List<QuranicWordModel>
    fun downloadAndInsertTranslation(wordByWord: WordByWord): Flow<DownloadResult>
    fun createWordAudioSource(params: WordByWordAudioParams, trackKoin: WordByWordKoinModule, tableAction: TrackerTableAction): ConcatenatingMediaSource
    suspend fun clearWordByWord(wordByWord: WordByWord)
}
