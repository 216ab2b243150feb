/*
 * Sends gift-purchase calls to a remote service as POST requests: it records a purchase, lists a
 * user's purchases and redeems a code. Each method builds an ordered parameter map and a JSON
 * content-type header. It then passes the endpoint name and the expected response class to
 * requestFromServer and returns its Result2.
 */
package app.cache

import app.repository.GiftsRemoteSource
import com.quatalin.core.common.Result2
import com.quatalin.core.iNetwork.IBaseNetwork
import com.quatalin.core.models.AddPurchaseParamsModel
import com.quatalin.core.models.AddPurchaseResponse
import com.quatalin.core.models.GiftListResponse
import com.quatalin.core.models.GiftRedeemResponse
import com.quatalin.core.models.RedeemRequestParams

class GiftRemoteSource constructor(private val network: IBaseNetwork) : GiftsRemoteSource {
    /**
     * The request type and base URL are set only here, once per instance. Every later call uses
     * whatever settings the network object holds at that moment.
     */
    init {
        network.setRequestType(IBaseNetwork.RequestType.POST)
        network.setBaseUrl("CloudFunctions")
    }

    override suspend fun addPurchase(model: AddPurchaseParamsModel): Result2<AddPurchaseResponse> {

        // The platform is fixed to android here, while redeemCode takes it from the caller.
        val params = linkedMapOf(
            "sku" to model.sku, "userId" to model.userId,
            "managedBy" to model.managedBy,
            "purchaseToken" to model.purchaseToken,
            "platform" to "android"
        )
        val headers = hashMapOf("Content-Type" to "application/json")
        return network.requestFromServer(
            "addPurchase",
            params,
            headers,
            AddPurchaseResponse::class.java
        )
    }

    override suspend fun getPurchases(userId: String): Result2<GiftListResponse> {
        val params = linkedMapOf(
            "userId" to userId
        )
        val headers = hashMapOf("Content-Type" to "application/json")
        return network.requestFromServer(
            "getPurchases",
            params,
            headers,
            GiftListResponse::class.java
        )
    }

    override suspend fun redeemCode(params: RedeemRequestParams): Result2<GiftRedeemResponse> {

        val mParams = linkedMapOf(
            "code" to params.code, "userId" to params.userId,
            "platform" to params.platform
        )
        val headers = hashMapOf("Content-Type" to "application/json")
        return network.requestFromServer(
            "redeemCode",
            mParams,
            headers,
            GiftRedeemResponse::class.java
        )
    }
}
