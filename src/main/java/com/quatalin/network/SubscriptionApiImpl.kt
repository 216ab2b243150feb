/*
 * Sends a purchase token to the server for verification in a POST request and returns the parsed
 * result. On success, the verified token is written back into the returned purchase. On failure,
 * the server's message and code are wrapped in an Error. The network's type and key are set once,
 * when the object is built.
 */
package com.quatalin.network

import com.quatalin.core.common.Result2 as Result
import com.quatalin.core.iNetwork.IBaseNetwork
import com.quatalin.core.models.ValidateTokenModel
import app.data.AllahNameData
import app.data.AppConstants
import timber.log.Timber
import remote.PurchaseValidator

internal class SubscriptionApiImpl(private val network: IBaseNetwork) : PurchaseValidator {

    init {
        network.apply {
            setRequestType(IBaseNetwork.RequestType.POST)
            setApiKey("CloudFunctions")
        }
    }

    override suspend fun verifyPurchaseToken(
        userId: String?,
        purchaseToken: String,
        packageName: String
    ): Result<ValidateTokenModel> {
        // The package name passed in is sent as sku, while androidPackage comes from
        // AllahNameData.
        val params = linkedMapOf(
            "platform" to AppConstants.PLATFORM_ANDROID,
            "purchaseToken" to purchaseToken,
            "androidPackage" to AllahNameData.androidPackage,
            "sku" to packageName
        )
        // userId is optional, and its key is left out of the request when it is null.
        if (userId != null) {
            params["userId"] = userId
        }
        return when (val response = network.requestFromServer(
            "inAppVerification",
            params,
            hashMapOf(),
            ValidateTokenModel::class.java
        )) {
            is Result.Success -> {
                val result = response.data
                if (result.success) {
                    // This changes the parsed model in place, so the caller receives the same
                    // token that was sent.
                    result.purchase.purchaseToken = purchaseToken
                    response
                } else {
                    val exception = Exception(result.message)
                    Timber.Forest.d(exception)
                    // Unlike the other network classes, the server's own code is used here in
                    // place of -1000.
                    Result.Error(result.code, exception)
                }
            }

            else -> response
        }
    }
}
