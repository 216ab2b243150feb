/*
 * Declares the two purchase calls, both suspending. addPurchase returns a typed
 * Result2<AddPurchaseResponse>, while redeemCode returns an untyped Any? that callers must inspect
 * themselves.
 */
package app.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.models.AddPurchaseParamsModel
import com.quatalin.core.models.AddPurchaseResponse
import com.quatalin.core.models.RedeemRequestParams

interface PurchaseRepository {
    suspend fun addPurchase(
          purchaseRequest: AddPurchaseParamsModel
    ): Result2<AddPurchaseResponse>
    suspend fun redeemCode(redeemCode: RedeemRequestParams) : Any?
}
