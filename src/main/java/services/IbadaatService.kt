/*
 * Reads a table's duas and builds a concatenated ExoPlayer source for one dua and language, with
 * load errors sent to onLoadError.
 */
package services

import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.NamazDuaModel
import java.io.IOException

interface IbadaatService {
    fun createMediaSource(dua: NamazDuaModel, language: Language, tableName: String, onLoadError: (IOException) -> Unit): ConcatenatingMediaSource
    fun getDuas(tableName: String): List<NamazDuaModel>
}
