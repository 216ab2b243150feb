/*
 * Keeps the referral code and referral link in preferences, and goes to the remote source to add
 * referrals and to fetch a link when none is stored. The code and the link live under separate
 * keys. setReferralCode and resetReferral touch only the code, while saveReferralCode and
 * clearReferral touch only the link, which fetchReferralLink reads first.
 */
package app.data.repository

import app.data.PreferencesManager
import app.data2.ReferralRepository
import com.quatalin.core.common.Result2
import com.quatalin.core.models.AddReferralModel
import com.quatalin.core.models.PointCentreInfo
import com.quatalin.core.models.ReferralLinkModel
import settings.AppSettingsRepository
import remote.ReferralRemoteSource

class ReferralRepositoryImpl(
    private val preferences: PreferencesManager,
    private val referralRemoteSource: ReferralRemoteSource,
    private val pointCentreSource: AppSettingsRepository
): ReferralRepository {

    override fun setReferralCode(code: String) {
        preferences.putString("referralCode", code)
    }

    override fun getReferralCode(): String? {
        return preferences.getString("referralCode")
    }

    override fun getPointCentreInfo(): PointCentreInfo{
        return pointCentreSource.getUmrahCampaign()
    }

    override suspend fun addReferral(
        referralCode: String,
        userId: String
    ): Result2<AddReferralModel> {
        // The remote source takes its arguments in the opposite order from this method's
        // parameters: user id first, then referral code.
        return referralRemoteSource.addReferral(userId, referralCode)
    }

    override suspend fun fetchReferralLink(userId: String): Result2<ReferralLinkModel> {
        val link = preferences.getString("referralLink")
        // A stored link is returned without asking the remote source
        if(!link.isNullOrEmpty()){
            return Result2.Success(ReferralLinkModel(
                affiliateLink = link,
                status = true
            ))
        }
        return referralRemoteSource.getReferralLink(userId)
    }

    /**
     * Writes the referralLink key that fetchReferralLink returns before it makes any remote call.
     */
    override fun saveReferralCode(link: String) {
        preferences.putString("referralLink", link)
    }

    override fun clearReferral() {
        preferences.removeKey("referralLink")
    }

    override fun resetReferral() {
        preferences.removeKey("referralCode")
    }
}
