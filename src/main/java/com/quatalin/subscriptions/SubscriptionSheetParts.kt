package com.quatalin.subscriptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.dashboard.ui.SubscriptionUi2Model
import com.quatalin.core.common.enums.getTenure
import theme.SelectedCheckColor
import theme.SelectedTitleColor
import theme.UnselectedTitleColor
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dashboard.ui.SubscriptionComposablesKt
import app.dashboard.ui3.BrowseAction
import app.dashboard.ui3.DashboardAction

/**
 * The purchase sheet's parts under the names the Kotlin sheet files call them; each one draws
 * through the sheet's composable in SubscriptionComposablesKt that does the same job.
 */
@Composable
internal fun CheckProgressBar(color: Color) {
    SubscriptionComposablesKt.loadingOverlay(color.value.toLong(), currentComposer, 0)
}

@Composable
internal fun LoadingIndicator(color: Color) = CheckProgressBar(color)

/** The error dialog; errors holds the messages, the first one is shown. */
@Composable
internal fun SubscriptionErrorContent(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    onDismiss: () -> Unit,
    dialogTitle: String,
    errors: List<String>,
    showCancel: Boolean,
) = ErrorContent(onDismissRequest, onConfirmation, onDismiss, dialogTitle, errors.first(), showCancel)

@Composable
internal fun ErrorContent(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    onDismiss: () -> Unit,
    dialogTitle: String,
    dialogText: String,
    showCancel: Boolean,
) {
    SubscriptionComposablesKt.confirmationDialog(
        onDismissRequest, onConfirmation, onDismiss, dialogTitle, dialogText, showCancel, currentComposer, 0,
    )
}

@Composable
internal fun SubscriptionTextButton(title: String, color: Color, contentColor: Color, onClick: () -> Unit) {
    SubscriptionComposablesKt.actionButton(title, color.value.toLong(), contentColor.value.toLong(), onClick, currentComposer, 0)
}

@Composable
internal fun SubscriptionButton(title: String, color: Color, contentColor: Color, onClick: () -> Unit) =
    SubscriptionTextButton(title, color, contentColor, onClick)

/** Terms of use and privacy policy links; a tapped link is handed on as a BrowseAction. */
@Composable
internal fun SubscriptionFooter(color: Color, onEvent: (DashboardAction) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val onBrowse = onEvent as (Any) -> Unit
    SubscriptionComposablesKt.termsAndPrivacyText(Modifier, color.value.toLong(), { url: String -> onBrowse(BrowseAction(url)) }, currentComposer, 0)
}

/** The sheet's text styles: heading over the plans, body for the notes (as the sibling sheet's h2/body1). */
internal val Typography.heading: TextStyle get() = h2
internal val Typography.body: TextStyle get() = body1

/**
 * One plan row of the list: the promotion tag over the price and tenure, with a check circle.
 * Tapping it selects its sku in query and hands the sku to onQueryChanged.
 */
@Composable
internal fun SubscriptionItemContent(item: SubscriptionUi2Model, query: MutableState<String>, onQueryChanged: (String) -> Unit) {
    val selected = query.value == item.sku
    Card(
        modifier = Modifier.fillMaxWidth().selectable(selected = selected, onClick = {
            query.value = item.sku
            onQueryChanged(item.sku)
        }),
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = item.promotionTag.uppercase(), color = if (selected) SelectedTitleColor else UnselectedTitleColor)
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(text = item.discountedPrice + " / " + item.sku.getTenure(), modifier = Modifier.weight(1f))
                Icon(if (selected) Icons.Filled.CheckCircle else Icons.Outlined.Circle, contentDescription = null,
                    tint = if (selected) SelectedCheckColor else UnselectedTitleColor)
            }
        }
    }
}

/** One plan row of the list: the sheet's planItem (tenure and billing cycle, price, check when selected). */
@Composable
internal fun SubscriptionPlanItem(
    modifier: Modifier?,
    sku: String,
    tenure: String,
    billingCycle: String,
    price: String,
    selectedSku: String,
    onItemSelected: (String) -> Unit,
) {
    SubscriptionComposablesKt.planItem(modifier, sku, tenure, billingCycle, price, selectedSku, onItemSelected, currentComposer, 0)
}
