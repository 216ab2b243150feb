/*
 * Writes the tapped SKU into the shared selection only when it differs, then forwards it to
 * onSkuSelected even on a repeat tap.
 */
package com.quatalin.subscriptions

import androidx.compose.runtime.MutableState

internal class GridSkuSelection(
    val selectedSku: MutableState<String>,
    val onSkuSelected: (String) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(sku: String) {
        if (selectedSku.value != sku) {
            selectedSku.value = sku
        }
        onSkuSelected.invoke(sku)
    }
}
