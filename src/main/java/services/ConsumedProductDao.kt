/*
 * Streams a user's consumed products as a Flow of Result2-wrapped lists.
 */
package services

import com.quatalin.core.common.Result2
import com.quatalin.core.models.ConsumedProduct
import kotlinx.coroutines.flow.Flow

interface ConsumedProductDao {
    fun getConsumedProducts(userId: String): Flow<Result2<List<ConsumedProduct>>>
}
