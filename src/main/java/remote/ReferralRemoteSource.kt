/*
 * Suspending referral calls for a user: fetch their referral link, or add a referral by key; both
 * return Result2.
 */
package remote

import com.quatalin.core.common.Result2
import com.quatalin.core.models.AddReferralModel
import com.quatalin.core.models.ReferralLinkModel

interface ReferralRemoteSource {
    suspend fun getReferralLink(userId: String): Result2<ReferralLinkModel>
    suspend fun addReferral(userId: String, referralKey: String): Result2<AddReferralModel>
}
