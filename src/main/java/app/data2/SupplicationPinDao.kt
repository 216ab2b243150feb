package app.data2

import com.quatalin.core.models.NamazDuaModel
import com.quatalin.core.models.SupplicationPinData
import kotlinx.coroutines.flow.Flow

/**
 * Pinned supplications. observeSupplicationPins is a Flow that callers collect to follow changes.
 */
interface SupplicationPinDao {
    suspend fun insertPin(item: SupplicationPinData)

    suspend fun removePin(id: Int)

    fun observeSupplicationPins(): Flow<List<SupplicationPinData>>

    /**
     * The duas of one table with the given ids; an empty list gives the whole table.
     */
    suspend fun getSupplicationList(tableName: String, list: List<Int>): List<NamazDuaModel>?
}
