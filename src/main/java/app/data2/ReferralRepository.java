/*
 * Stores a referral code through separate save and set calls, offers reset and clear, reads
 * PointCentreInfo, and suspends to add a referral by code and source or to fetch a
 * ReferralLinkModel by type, each wrapped in Result2.
 */
package app.data2;

import com.quatalin.core.common.Result2;
import com.quatalin.core.models.AddReferralModel;
import com.quatalin.core.models.PointCentreInfo;
import com.quatalin.core.models.ReferralLinkModel;

import kotlin.coroutines.Continuation;

public interface ReferralRepository {
    PointCentreInfo getPointCentreInfo();

    void resetReferral();

    Object addReferral(String code, String source, Continuation<? super Result2<AddReferralModel>> cont);

    String getReferralCode();

    void clearReferral();

    Object fetchReferralLink(String type, Continuation<? super Result2<ReferralLinkModel>> cont);

    void saveReferralCode(String code);

    void setReferralCode(String code);
}
