package com.quatalin.umrah360

import com.quatalin.core.common.Result2 as Resource

suspend fun UmrahViewModel.getConsumableProducts() {
    repository.getConsumableProducts().collect { result ->
        when (result) {
            Resource.Loading.LOADING -> {
                isLoading.value = true
            }

            is Resource.Success -> {
                isLoading.value = false
                // A null id list publishes products with their redeemed flags as received.
                val redeemedProducts = repository.getRedeemedProductIds()
                if (redeemedProducts != null) {
                    // Flags are rewritten both ways on the same product objects, not copies.
                    val updatedList = result.data.map { product ->
                        product.redeemed = product.id in redeemedProducts
                        product
                    }
                    consumableProducts.value = updatedList
                } else {
                    consumableProducts.value = result.data
                }
            }

            is Resource.Error -> {
                isLoading.value = false
            }
        }
    }
}
