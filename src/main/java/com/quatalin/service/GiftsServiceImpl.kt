/*
 * Passes purchase and redeem requests to the remote gifts source and returns its results
 * unchanged; a successful redeem also removes the stored "redeemUrl" preference.
 */
package com.quatalin.service

import com.quatalin.core.common.Result2
import com.quatalin.core.models.AddPurchaseParamsModel
import com.quatalin.core.models.AddPurchaseResponse
import com.quatalin.core.models.RedeemRequestParams
import app.data.PreferencesManager
import app.repository.GiftsRemoteSource
import app.repository.PurchaseRepository

class GiftsServiceImpl(
    val remote: GiftsRemoteSource,
    val local: PreferencesManager,
) : PurchaseRepository {

    override suspend fun addPurchase(model: AddPurchaseParamsModel): Result2<AddPurchaseResponse> {
        return remote.addPurchase(model)
    }

    override suspend fun redeemCode(redeemRequestParams: RedeemRequestParams): Result2<Any> {
        val result = remote.redeemCode(redeemRequestParams)
        if (result is Result2.Success) {
            // The key is removed only on success, so a failed redeem leaves the stored value in
            // place for another attempt.
            local.removeKey("redeemUrl")
        }
        return result
    }
}
