/*
 * Fills the sheet with a centered column: a title and description, a divider, the scrollable
 * product list, a renewal note, subscribe and restore buttons and a footer, all separated by
 * spacers. The column owns the list's selection state, which it creates once with remember and
 * hands down, while selection clicks leave through onSelect. onSubscribe goes straight to the
 * subscribe button. onEvent reaches the restore button through RestoreClickAction and is also
 * passed to SubscriptionFooter.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dashboard.ui.SubscriptionUiModel as SubscriptionProduct
import com.quatalin.R
import com.quatalin.core.common.enums.Sku
import theme.AppTheme
import dimens.scaledDp
import app.dashboard.ui3.DashboardAction as SubscriptionEvent
import colors.Primary as PrimaryColor
import theme.SecondaryColor

@Composable
internal fun SubscriptionColumnContent(
    onSubscribe: () -> Unit,
    onEvent: (SubscriptionEvent) -> Unit,
    items: List<SubscriptionProduct>,
    onSelect: (String) -> Unit,
) {
    Column(
        modifier =
            Modifier.fillMaxSize().padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Spacers take their size from padding on every side
        Spacer(Modifier.padding(scaledDp(3)))
        Text(
            text = stringResource(R.string.support_now),
            color = PrimaryColor,
            style = MaterialTheme.typography.h2,
        )
        Text(
            text = stringResource(R.string.remove_ads_desc),
            color = PrimaryColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
        // The padding of scaledDp(5) applies both above and below, so each spacer like this is
        // twice scaledDp(5) tall; the final spacer, built with scaledDp(10), leaves the largest
        // gap.
        Spacer(Modifier.padding(scaledDp(5)))
        Divider(color = PrimaryColor, thickness = 2.dp)
        Spacer(Modifier.padding(scaledDp(5)))
        val listState = rememberLazyListState()
        // Starts at the LIFE_TIME sku, so a product with that sku, if the list has one, shows as
        // selected on first display. Because remember has no keys, the value lasts across
        // recompositions but not once this composable leaves the composition.
        val skuState = remember { mutableStateOf(Sku.LIFE_TIME.sku) }
        // Only the list is wrapped in AppTheme. Its rows read the material3 MaterialTheme, while
        // the texts in this column read the typography of the material MaterialTheme.
        AppTheme {
            // The list is weighted inside this Column, so it takes the height left after the fixed
            // texts, buttons and spacers and scrolls when its rows need more.
            SubscriptionListContent(
                listState = listState,
                items = items,
                onSelect = onSelect,
                skuState = skuState,
            )
        }
        Spacer(Modifier.padding(scaledDp(5)))
        Text(
            text = stringResource(R.string.cancel_any_time_automatically_renews),
            color = PrimaryColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
        Spacer(Modifier.padding(scaledDp(5)))
        SubscriptionTextButton(
            stringResource(R.string.subscribe),
            PrimaryColor,
            SecondaryColor,
            onSubscribe,
        )
        Spacer(Modifier.padding(scaledDp(5)))
        val restoreText = stringResource(R.string.restore_purchase)
        val restoreClickAction = RestoreClickAction(onEvent)
        // This is the same button component as the subscribe button, with the two colors passed in
        // swapped order.
        SubscriptionTextButton(
            restoreText,
            SecondaryColor,
            PrimaryColor,
            restoreClickAction,
        )
        Spacer(Modifier.padding(scaledDp(5)))
        SubscriptionFooter(color = PrimaryColor, onEvent = onEvent)
        Spacer(Modifier.padding(scaledDp(10)))
    }
}
