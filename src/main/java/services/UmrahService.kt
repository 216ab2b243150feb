/*
 * Umrah access and products for a user: granting timed access, registering, redeeming a product
 * for a duration, and reading the featured video and the consumed product ids. observeUser and
 * observeProducts stream Flows of Result2, imported here under the name Resource.
 */
package services

import com.quatalin.core.models.DataSource
import com.quatalin.core.models.InAppProduct
import com.quatalin.core.models.UmrahUser
import com.quatalin.core.models.Video
import kotlinx.coroutines.flow.Flow
import com.quatalin.core.common.Result2 as Resource

interface UmrahService {
    suspend fun grantAccess(userId: String, durationMillis: Long, active: Boolean)
    fun getConsumedProductIds(): List<String>
    suspend fun getFeaturedVideo(): Video?
    fun observeUser(userId: String, source: DataSource): Flow<Resource<UmrahUser>>
    suspend fun register(userId: String, data: UmrahUser): Resource<Unit>
    fun observeProducts(): Flow<Resource<List<InAppProduct>>>
    suspend fun redeemProduct(userId: String, productId: String, durationMillis: Long): Resource<Unit>
}
