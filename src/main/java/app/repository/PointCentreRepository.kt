/*
 * Declares point-centre state: setters for the id and name, a synchronous getPointCentre,
 * clearPointCentre, and a suspending referral-link fetch. The fetch returns Result2, and its id
 * argument may be null.
 */
package app.repository

import com.quatalin.core.models.PointCentreInfo
import com.quatalin.core.common.Result2
import com.quatalin.core.models.ReferralLinkModel

interface PointCentreRepository {

    fun setPointCentreId(pointCentreId: String)
    fun setPointCentreName(pointCentreName: String)
    suspend fun getReferralLink(pointCentreId: String?): Result2<ReferralLinkModel>
    fun getPointCentre(): PointCentreInfo
    fun clearPointCentre()

}
