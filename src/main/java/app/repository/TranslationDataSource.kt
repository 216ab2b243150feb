/*
 * For a WordByWord choice, returns a Flow of DownloadResult values reporting that download.
 */
package app.repository

import app.data.DownloadResult
import com.quatalin.core.common.enums.WordByWord
import kotlinx.coroutines.flow.Flow

interface TranslationDataSource {
    fun downloadWordByWordTranslationFile(wordByWord: WordByWord): Flow<DownloadResult>
}
