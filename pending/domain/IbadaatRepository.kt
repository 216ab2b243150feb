package domain

import com.quatalin.core.models.NamazDuaModel
import com.quatalin.core.models.SupplicationPinData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

interface IbadaatRepository {
    fun observeSupplicationPins(): Flow<List<SupplicationPinData>>
    suspend fun insertPin(item: SupplicationPinData)
    suspend fun removePin(id: Int)
    suspend fun getSupplicationList(tableName: String, list: List<Int>): List<NamazDuaModel>?
}
