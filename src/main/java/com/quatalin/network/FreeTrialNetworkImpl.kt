/*
 * Claims a free trial by sending a POST with the user id, uuid, a fixed promo code and the
 * platform to the addUserFreeTrial endpoint through the injected IBaseNetwork. A transport-level
 * success counts only if the parsed FreeTrial reports status true; otherwise the server's message
 * becomes an Error with code -1000.
 */
package com.quatalin.network

import app.repository.FreeTrialNetwork
import com.quatalin.core.common.Result2 as Result
import com.quatalin.core.iNetwork.IBaseNetwork
import com.quatalin.core.models.FreeTrial

class FreeTrialNetworkImpl(private val network: IBaseNetwork) : FreeTrialNetwork {

    override suspend fun claimFreeTrial(userId: String, uuid: String): Result<*> {
        // Request type and API key are set on the shared network object before requestFromServer,
        // because the request reads them from there.
        network.setRequestType(IBaseNetwork.RequestType.POST)
        network.setApiKey("CloudFunctions")

        val params = linkedMapOf<String, Any>(
            "promo_code" to "7days_free_trial",
            "user_id" to userId,
            "platform" to "android",
            "uuid" to uuid
        )

        val headers = hashMapOf(
            "Content-Type" to "application/json"
        )

        return when (val result = network.requestFromServer(
            endPoint = "addUserFreeTrial",
            params = params,
            headers = headers,
            responseClass = FreeTrial::class.java
        )) {
            is Result.Success<*> -> {
                // The cast relies on the network layer having parsed the body into the FreeTrial
                // class passed as responseClass; any other type throws ClassCastException.
                val claimResult = result.data as FreeTrial
                if (claimResult.status) {
                    result
                } else {
                    // A response that parsed but has status false becomes an Error with code
                    // -1000, carrying the server's message.
                    Result.Error(-1000, Exception(claimResult.message))
                }
            }
            else -> {
                // Non-success results are passed through unchanged.
                result
            }
        }
    }

}
