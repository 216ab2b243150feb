package com.quatalin.umrah360

import am.RedeemSuccess
import kotlinx.coroutines.flow.update
import rl.AnalyticsEvent
import rl.Event
import rl.Resource

suspend fun UmrahViewModel.redeemStreak(userId: String, productId: String, points: Long) {
    isLoading.value = true
    repository.redeemProduct(userId, productId, points).also { result ->
        when (result) {
            // isLoading stays true here until Success or Error arrives.
            Resource.Loading -> {}
            is Resource.Success -> {
                isLoading.value = false
                // Deducted before emitting so the tracker gets the new total, e.g. 10 streaks
                // minus 3 points gives 7.
                totalStreaks.update { it - points.toInt() }
                streakTracker.updates.emit(totalStreaks.value)
                // Flags the matching product in place; an unknown productId changes nothing.
                consumableProducts.update { products ->
                    products.find { it.id == productId }?.redeemed = true
                    products
                }

                analytics.track(AnalyticsEvent("redeem_streak", mutableMapOf("action" to "redeemed")))
                event.value = Event(RedeemSuccess)
            }

            is Resource.Error -> {
                isLoading.value = false
            }
        }
    }

}
