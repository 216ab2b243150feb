/*
 * Builds the subscription sheet body as one centered column with a heading and description, a
 * divider, the plan list, a renewal note, the subscribe and restore buttons, and a footer. The
 * selected plan is kept in a query state created here. That state is passed through PlansContent
 * to every row, and the rows report changes through onQueryChanged. Subscribe clicks go straight
 * to onSubscribe, while the restore button and the footer send their events through onAction.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import colors.OnPrimary
import colors.Primary
import com.quatalin.R
import com.quatalin.core.common.enums.Sku
import com.quatalin.ui.LeftToRightLayout
import dimens.scaledDp
import app.dashboard.ui3.DashboardAction as SubscriptionEvent
import app.dashboard.ui.SubscriptionUi2Model as SubscriptionPlan
import theme.appTypography

@Composable
internal fun SubscriptionBodyContent(
    onSubscribe: () -> Unit,
    onAction: (SubscriptionEvent) -> Unit,
    products: List<SubscriptionPlan>,
    onQueryChanged: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(scaledDp(3)))
        Text(
            text = stringResource(R.string.support_now),
            color = Primary,
            style = appTypography().heading,
        )
        Text(
            text = stringResource(R.string.remove_ads_desc),
            color = Primary,
            textAlign = TextAlign.Center,
            style = appTypography().body,
        )
        Spacer(Modifier.height(scaledDp(5)))
        Divider(color = Primary, thickness = 2.dp)
        Spacer(Modifier.height(scaledDp(5)))
        // Remembering the list state keeps the scroll position across recompositions.
        val listState = rememberLazyListState()
        // Selected plan SKU, the lifetime plan until the user picks another one
        val query = remember { mutableStateOf(Sku.LIFE_TIME.sku) }
        LeftToRightLayout {
            PlansContent(listState, products, query, onQueryChanged)
        }
        Spacer(Modifier.height(scaledDp(5)))
        Text(
            text = stringResource(R.string.cancel_any_time_automatically_renews),
            color = Primary,
            textAlign = TextAlign.Center,
            style = appTypography().body,
        )
        Spacer(Modifier.height(scaledDp(5)))
        // Primary and OnPrimary are passed here and again in reverse order for the restore button,
        // so the two buttons are colored inversely.
        SubscriptionButton(stringResource(R.string.subscribe), Primary, OnPrimary, onSubscribe)
        Spacer(Modifier.height(scaledDp(5)))
        // Keying remember on onAction keeps the same RestoreAction object across recompositions
        // and builds a new one only when onAction changes.
        SubscriptionButton(
            stringResource(R.string.restore_purchase),
            OnPrimary,
            Primary,
            remember(onAction) { RestoreAction(onAction) },
        )
        Spacer(Modifier.height(scaledDp(5)))
        // Footer events go to the same onAction handler as the restore button.
        SubscriptionFooter(color = Primary, onEvent = onAction)
        Spacer(Modifier.height(scaledDp(10)))
    }
}
