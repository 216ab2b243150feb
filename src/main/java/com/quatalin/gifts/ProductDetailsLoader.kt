/*
 * Acts as a connection callback that queries gift product details only when connected is true,
 * using viewModelScope so the query is cancelled when the view model is cleared.
 */
package com.quatalin.gifts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ProductDetailsLoader(private val activity: GiftsActivity) : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        if (connected) {
            activity.viewModel.viewModelScope.launch {
                activity.viewModel.queryGiftProductDetails()
            }
        }
    }
}
