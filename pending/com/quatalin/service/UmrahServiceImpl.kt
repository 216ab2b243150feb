/*
 * Implements the Umrah service by passing reads, observation flows and access grants straight to
 * the Umrah repository, and by pairing some repository writes with user-service bookkeeping.
 * Registration marks the Umrah purchase in the user service only after the repository returns
 * Resource.Success. Redemption runs in a fixed order: redeem the duration on the repository, save
 * a consumed-product record stamped with the current time, then mark the product consumed in the
 * user service.
 */
package com.quatalin.service

import com.google.firebase.Timestamp
import com.quatalin.core.models.ConsumedProduct
import com.quatalin.core.models.DataSource
import com.quatalin.core.models.InAppProduct
import com.quatalin.core.models.UmrahUser
import com.quatalin.core.models.Video
import kotlinx.coroutines.flow.Flow
import java.util.Date
import repositories.UmrahRepository
import resource.Resource
import services.UmrahService
import services.UserService

class UmrahServiceImpl(
    private val iUmrahRepository: UmrahRepository,
    private val iUserService: UserService
) : UmrahService {
    override suspend fun grantAccess(userId: String, durationMillis: Long, active: Boolean) {
        iUmrahRepository.grantAccess(userId, durationMillis, active)
    }

    override fun getConsumedProductIds(): List<String> {
       return iUserService.getConsumedProductIds()
    }

    override suspend fun getFeaturedVideo(): Video? =
        iUmrahRepository.getFeaturedVideo()

    override fun observeUser(userId: String, source: DataSource): Flow<Resource<UmrahUser>> =
        iUmrahRepository.observeUser(userId, source)

    override suspend fun register(userId: String, data: UmrahUser): Resource<Unit> {
        val result = iUmrahRepository.register(userId, data)
        if (result is Resource.Success) iUserService.setUmrahPurchased(true)
        return result
    }

    override fun observeProducts(): Flow<Resource<List<InAppProduct>>> =
        iUmrahRepository.observeProducts()

    override suspend fun redeemProduct(
        userId: String,
        productId: String,
        durationMillis: Long
    ): Resource<Unit> {
        val result = iUmrahRepository.redeem(userId, durationMillis)
        // Any result other than Resource.Success is returned unchanged, so no consumed record is
        // saved and the product is not marked consumed.
        if (result !is Resource.Success) return result
        iUmrahRepository.saveConsumedProduct(
            ConsumedProduct(
                productId = productId,
                consumedDate = Timestamp(Date()),
                durationMillis = durationMillis,
                userId = userId
            )
        )
        iUserService.markConsumed(productId)
        return Resource.Success(Unit)
    }
}
