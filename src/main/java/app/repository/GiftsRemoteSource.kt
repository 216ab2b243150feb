/*
 * Three suspending calls each wrap their typed response in Result2: one adds a purchase from a
 * parameter model, one lists a user's purchases by id, and one redeems a code from request
 * parameters.
 */
package app.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.models.AddPurchaseParamsModel
import com.quatalin.core.models.AddPurchaseResponse
import com.quatalin.core.models.GiftListResponse
import com.quatalin.core.models.GiftRedeemResponse
import com.quatalin.core.models.RedeemRequestParams

/** The gifts backend calls; app.cache.GiftRemoteSource makes them over IBaseNetwork. */
interface GiftsRemoteSource {
    suspend fun addPurchase(model: AddPurchaseParamsModel): Result2<AddPurchaseResponse>
    suspend fun getPurchases(userId: String): Result2<GiftListResponse>
    suspend fun redeemCode(params: RedeemRequestParams): Result2<GiftRedeemResponse>
}
