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
     * A missing stored value gives null, not an empty list, as it does after refreshProducts.
     */
    override fun getProductIds(): List<String>? {
        return preferences.getString("redeemProducts")?.let {
            val type = StringListTypeToken().type
            Gson().fromJson(it, type)
        }
    }

    /**
     * Emits Loading first, then exactly one Success with this fixed list of three products;
     * nothing is read from storage.
     */
    override fun getInAppProductsLocally(): Flow<Result2<List<InAppProduct>>> = flow {
        emit(Result2.Loading.LOADING)
        val inAppProducts = arrayListOf(
            InAppProduct(
                productId = "0aIYy0rmM72EUOt4PnBv",
                productTitle = R.string.mentor,
                productExpiry = R.string.product_expiry,
                productDescription = R.string.mentor_description,
                productImage = "https://cdn.example/app/feature_images/InAppProduct/madina.png",
                purchased = true,
                points = 200L
            ),
            InAppProduct(
                productId = "YEqpAnMaKbw9nhvSv68F",
                productTitle = R.string.jumuah,
                productExpiry = R.string.product_expiry,
                productDescription = R.string.jumuah_description,
                productImage = "https://cdn.example/app/feature_images/InAppProduct/recitation.png",
                purchased = true,
                points = 200L
            ),
            InAppProduct(
                productId = " wt7RB0HHKluLsxGzEQiJ",
                productTitle = R.string.premium_adhan,
                productExpiry = R.string.product_expiry,
                productDescription = R.string.premium_adhan_description,
                productImage = "https://cdn.example/app/feature_images/InAppProduct/adhan.png",
                purchased = true,
                points = 200L
            )
        )
        emit(Result2.Success(inAppProducts))
    }

    /**
     * Until updateConsumedProducts writes again, getProductIds returns null.
     */
    override fun refreshProducts() {
        preferences.removeKey("redeemProducts")
    }

    /**
     * Each Success overwrites the stored id list with that result's product ids, and other results
     * leave it unchanged. Collection runs in a new IO scope that this class never cancels, so each
     * call adds another collector.
     */
    override fun updateConsumedProducts(userId: String) {
        consumedProductDao.getConsumedProducts(userId).onEach { products ->
            if (products is Result2.Success) {
                val ids = products.data.map { it.productId }
                preferences.putString2("redeemProducts", PreferencesManager.toJson2(ids))
            }
        }.launchIn(CoroutineScope(Dispatchers.IO))
    }
}
