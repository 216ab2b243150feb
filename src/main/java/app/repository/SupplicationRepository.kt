/*
 * Declares storage and playback for supplications: pinned items observed as a flow, pinning and
 * deleting, saving tags, and building a dua audio source.
 */
package app.repository

import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.NamazDuaModel
import com.quatalin.core.models.SupplicationPinData
import kotlinx.coroutines.flow.Flow
import java.io.IOException

interface SupplicationRepository {

    fun observeSupplications(): Flow<List<SupplicationPinData>>

    suspend fun pinSupplication(data: SupplicationPinData)

    suspend fun deleteSupplication(intArrayId: Int)

    /**
     * I/O failures are reported through onError rather than through the return value.
     */
    fun playDuaAudio(
        duaModel: NamazDuaModel,
        language: Language,
        savedPath: String?,
        onError: (IOException) -> Unit
    ): ConcatenatingMediaSource

    suspend fun saveSupplicationTags(tableName: String, ids: List<Int>): List<NamazDuaModel>?
}
