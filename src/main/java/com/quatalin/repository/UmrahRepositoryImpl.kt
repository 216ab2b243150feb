/*
 * Keeps redeemed product ids in preferences under "redeemProducts" as a JSON string list.
 * setProductId fills that key from the consumed-products DAO, refreshProducts clears it, and
 * getProductIds parses it back. observeProducts does not read the key: it always emits Loading and
 * then a fixed list of three products.
 */
package com.quatalin.repository

import com.quatalin.R
import app.data.PreferencesManager
import app.data2.InAppProductRepository
import services.ConsumedProductDao
import com.google.gson.Gson
import com.quatalin.core.common.Result2
import com.quatalin.core.models.InAppProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UmrahRepositoryImpl(
    private val consumedProductDao: ConsumedProductDao,
    private val preferences: PreferencesManager
) : InAppProductRepository {

    /**
     * Returns null when the key is absent. Otherwise it returns whatever Gson parses from the
     * stored JSON.
     */
    override fun getProductIds(): List<String>? {
        return preferences.getString("redeemProducts")?.let {
            // A plain List::class would lose the String element type, so the token's type is
            // passed to Gson instead.
            val type = StringListTypeToken().type
            Gson().fromJson(it, type)
        }
    }

    /**
     * A cold flow: each new collector gets Loading and then the same hard-coded list. Nothing is
     * fetched and nothing depends on stored ids.
     */
    override fun observeProducts(): Flow<Result2<List<InAppProduct>>> = flow {
        emit(Result2.Loading.LOADING)
        val inAppProducts = arrayListOf(
            InAppProduct(
                id = "0aIYy0rmM72EUOt4PnBv",
                name = R.string.mentor,
                shortDescription = R.string.product_expiry,
                longDescription = R.string.mentor_description,
                image = "https://cdn.example/app/feature_images/InAppProduct/madina.png",
                state = true,
                streaks = 200L
            ),
            InAppProduct(
                id = "YEqpAnMaKbw9nhvSv68F",
                name = R.string.jumuah,
                shortDescription = R.string.product_expiry,
                longDescription = R.string.jumuah_description,
                image = "https://cdn.example/app/feature_images/InAppProduct/recitation.png",
                state = true,
                streaks = 200L
            ),
            InAppProduct(
                id = " wt7RB0HHKluLsxGzEQiJ",
                name = R.string.premium_adhan,
                shortDescription = R.string.product_expiry,
                longDescription = R.string.premium_adhan_description,
                image = "https://cdn.example/app/feature_images/InAppProduct/adhan.png",
                state = true,
                streaks = 200L
            )
        )
        emit(Result2.Success(inAppProducts))
    }

    /**
     * Until setProductId writes again, getProductIds returns null.
     */
    override fun refreshProducts() {
        preferences.removeKey("redeemProducts")
    }

    override fun setProductId(userId: String) {
        // The scope is created inline and never kept, so nothing in this class can cancel the
        // collection. Calling this again starts another collector writing the same key.
        consumedProductDao.getConsumedProducts(userId).onEach { products ->
            if (products is Result2.Success) {
                val ids = products.data.map { it.productId }
                // Written with PreferencesManager.toJson so getProductIds can read the value back
                // through StringListTypeToken.
                preferences.putString("redeemProducts", PreferencesManager.toJson(ids))
            }
        }.launchIn(CoroutineScope(Dispatchers.IO))
    }
}
