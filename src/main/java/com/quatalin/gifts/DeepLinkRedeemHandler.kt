/*
 * Handles pending dynamic-link data: it reads the link's "code" query parameter and, only when
 * both that code and a local user id exist, redeems the code through the gifts view model on an IO
 * coroutine.
 */
package com.quatalin.gifts

import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DeepLinkRedeemHandler(private val activity: GiftsActivity) :
    (PendingDynamicLinkData) -> Unit {
    override fun invoke(result: PendingDynamicLinkData) {
        val deepLink = result.link
        val promoCode = deepLink?.getQueryParameter("code")
        if (promoCode != null) {
            val token = activity.viewModel.dataRepository.getLocalUserId()
            // With no local user id the code is silently dropped.
            if (token != null) {
                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch { activity.viewModel.redeem(token, promoCode) }
            }
        }
    }
}
