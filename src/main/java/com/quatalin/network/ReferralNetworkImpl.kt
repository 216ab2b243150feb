/*
 * Gets a user's referral link and registers a referral key through POST calls to the server. The
 * network's request type and API key are set once, when the object is built, not before each call.
 * Both methods return an error result unchanged and turn a success whose flag is false into an
 * Error with code -1000.
 */
package com.quatalin.network

import com.quatalin.core.common.Result2 as Result
import com.quatalin.core.iNetwork.IBaseNetwork
import com.quatalin.core.models.AddReferralModel
import com.quatalin.core.models.ReferralLinkModel
import remote.ReferralRemoteSource

/**
 * I am getting link from server through this
 * implementation class
 */
internal class ReferralNetworkImpl(private val network: IBaseNetwork) : ReferralRemoteSource {

    init {
        network.apply {
            setRequestType(IBaseNetwork.RequestType.POST)
            setApiKey("CloudFunctions")
        }
    }

    override suspend fun getReferralLink(userId: String): Result<ReferralLinkModel> {
        val params = linkedMapOf("user_id" to userId)
        val res = network.requestFromServer("getAffiliateLink", params, hashMapOf(), ReferralLinkModel::class.java)
        return if (res !is Result.Success) res
        else {
            // ReferralLinkModel reports its outcome through status, whereas AddReferralModel uses
            // success.
            return if ((res.data).status) res
            else Result.Error(-1000, Exception("Something went wrong"))
        }
    }

    override suspend fun addReferral(userId: String, referralKey: String): Result<AddReferralModel> {
        // The referral key is sent under affiliate_key, next to the user id.
        val params = linkedMapOf("user_id" to userId, "affiliate_key" to referralKey)
        val res = network.requestFromServer("addAffiliate", params, hashMapOf(), AddReferralModel::class.java)
        return if (res !is Result.Success) res
        else {
            return if ((res.data).success) res
            else Result.Error(-1000, Exception("Something went wrong"))
        }
    }
}
