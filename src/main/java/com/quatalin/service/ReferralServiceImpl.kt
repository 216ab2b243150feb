/*
 * Delegates point-centre calls to a referral data source and adds two steps. A fetched link's
 * affiliate link is stored as the referral code. setPointCentreId later sends that stored code
 * with the user id from the given scope, and resets the referral only on success.
 */
package com.quatalin.service

import app.data2.ReferralRepository
import app.repository.PointCentreRepository
import com.quatalin.core.common.Result2
import com.quatalin.core.models.PointCentreInfo
import com.quatalin.core.models.ReferralLinkModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReferralServiceImpl(
    private val dataSource: ReferralRepository,
    private val scope: CoroutineScope,
) : PointCentreRepository {
    override suspend fun getReferralLink(pointCentreId: String?): Result2<ReferralLinkModel> {
        // Returns the fetch result unchanged; only a success saves the code.
        return dataSource.fetchReferralLink(pointCentreId).let {
            if (it is Result2.Success) {
                dataSource.saveReferralCode(it.data.affiliateLink)
            }
            it
        }
    }

    override fun setPointCentreName(code: String) =
        dataSource.setReferralCode(code)

    override fun getPointCentre(): PointCentreInfo =
        dataSource.getPointCentreInfo()

    // Nothing is sent when no referral code has been stored.
    override fun setPointCentreId(userId: String) {
        dataSource.getReferralCode()?.let { affiliateLink ->
            scope.launch {
                // A failed send keeps the stored code for a later call.
                if (dataSource.addReferral(userId, affiliateLink) is Result2.Success)
                    dataSource.resetReferral()
            }
        }
    }

    override fun clearPointCentre() =
        dataSource.clearReferral()
}
