package app.data2

import com.quatalin.core.models.SupplicationPinData
import kotlinx.coroutines.flow.Flow

/**
 * Pinned supplications. getAll is a Flow that callers collect to follow changes.
 */
interface SupplicationPinDao {
    suspend fun pin(pin: SupplicationPinData)

    suspend fun removePin(id: Int)

    fun getAll(): Flow<List<SupplicationPinData>>

    /**
     * ids is untyped and type is a String, so mismatches are not caught at compile time.
     */
    suspend fun pinContents(type: String, ids: List<*>)
}
