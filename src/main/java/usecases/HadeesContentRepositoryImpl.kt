package usecases

import app.data2.SupplicationPinDao
import app.repository.SupplicationRepository
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.core.AudioDownloadManager
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.NamazDuaModel
import com.quatalin.core.models.SupplicationPinData
import com.quatalin.service.IbadaatServiceImpl
import java.io.IOException
import kotlinx.coroutines.flow.Flow

/**
 * The supplication repository that the Java DI (app/di3/ContentDefinition 2) builds: pins and duas through the pin store
 * (IbadaatRepositoryImpl), dua audio through IbadaatServiceImpl's media sources, which read the audio cache.
 */
class HadeesContentRepositoryImpl(
    private val pinDao: SupplicationPinDao,
    private val audioDownloadManager: AudioDownloadManager
) : SupplicationRepository {

    override fun observeSupplications(): Flow<List<SupplicationPinData>> = pinDao.observeSupplicationPins()

    override suspend fun pinSupplication(data: SupplicationPinData) = pinDao.insertPin(data)

    override suspend fun deleteSupplication(intArrayId: Int) = pinDao.removePin(intArrayId)

    override suspend fun saveSupplicationTags(tableName: String, ids: List<Int>): List<NamazDuaModel>? =
        pinDao.getSupplicationList(tableName, ids)

    // The third argument is the dua table (callers pass their table name); none picks the supplication audio.
    override fun playDuaAudio(
        duaModel: NamazDuaModel,
        language: Language,
        savedPath: String?,
        onError: (IOException) -> Unit
    ): ConcatenatingMediaSource = IbadaatServiceImpl().createMediaSource(duaModel, language, savedPath.orEmpty(), onError)
}
