/*
 * Emits one outlined button per product into a lazy list, each showing a price label and a check
 * mark. A row counts as selected when its sku equals selectedSku.value, and a selected row gets a
 * primaryContainer background and a visible check. Clicking a row only calls onSkuSelected with
 * that row's sku; this function reads selectedSku without writing to it.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dashboard.ui.SubscriptionUiModel as SubscriptionProduct
import com.quatalin.R
import com.quatalin.core.common.enums.Sku

fun LazyListScope.SubscriptionSkuItems(
    items: List<SubscriptionProduct>,
    onSkuSelected: (String) -> Unit,
    selectedSku: MutableState<String>,
) {
    // The skus serve as keys, so each sku may appear only once in items, because Compose throws on
    // a repeated key in a lazy list. contentType adds a prefix to the sku, so sku abc becomes
    // subabc and every sku gets its own content type.
    items(items, key = { it.sku }, contentType = { item -> "sub${item.sku}" }) { item ->
        val isSelected = selectedSku.value == item.sku
        // Unselected rows keep the default outlined colors.
        val colors = if(isSelected)
            ButtonDefaults.outlinedButtonColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
            else ButtonDefaults.outlinedButtonColors()
        OutlinedButton(
            onClick = { onSkuSelected(item.sku) },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            colors = colors,
            border = BorderStroke(
                1.dp,
                color = MaterialTheme.colorScheme.onBackground
            )
        ) {
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Only an exact match with the MONTHLY sku gets the per-month text. Every other
                // sku, LIFE_TIME included, uses the per-year string with the price as its format
                // argument.
                val skuText = if (item.sku == Sku.MONTHLY.sku) {
                    stringResource(R.string.per_month, item.price)
                } else stringResource(R.string.per_year, item.price)
                // As the only weighted child, the text takes all the width the icon leaves, so the
                // factor 2 has no effect by itself.
                Text(
                    modifier = Modifier.weight(2f),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 18.sp),
                    text = skuText,
                )
                // The icon is always laid out and is hidden with alpha 0, so the text keeps the
                // same width whether or not the row is selected.
                Icon(
                    Icons.Rounded.Check,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary.copy(
                        alpha = if (isSelected) 1f
                        else 0f
                    )
                )
            }
        }
    }

}
