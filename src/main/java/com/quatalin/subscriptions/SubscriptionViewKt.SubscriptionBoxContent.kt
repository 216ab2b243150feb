/*
 * Draws the whole subscription screen in a BoxWithConstraints scope. The illustration and close
 * button sit at the top, and a rounded card holding SubscriptionBodyContent sits along the bottom.
 * A loading indicator and error content are added only when their inputs call for them. Children
 * emitted later are drawn on top, so these overlays appear above the card.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import colors.Primary
import com.quatalin.R
import dimens.scaledDp
import app.dashboard.ui3.DashboardAction as SubscriptionEvent
import app.dashboard.ui.SubscriptionUi2Model as SubscriptionPlan

@Composable
internal fun BoxWithConstraintsScope.SubscriptionBoxContent(
    isLoading: Boolean,
    errors: List<String>,
    onEvent: (SubscriptionEvent) -> Unit,
    onClose: () -> Unit,
    onSubscribe: () -> Unit,
    products: List<SubscriptionPlan>,
    onQueryChanged: (String) -> Unit,
) {
    // The card height is maxHeight minus scaledDp(160). For example, 800dp available with
    // scaledDp(160) at 160dp gives a 640dp card, which leaves the top of the illustration visible.
    val availableHeight = maxHeight
    Box {
        Image(
            painter = painterResource(R.drawable.ic_no_ads_illustration),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        IconButton(onClick = onClose) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
    // Sheet anchored to the bottom, leaving room for the illustration above it
    Card(
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .height(availableHeight - scaledDp(160))
            .fillMaxWidth(),
        shape = RoundedCornerShape(scaledDp(40), scaledDp(40), 0.dp, 0.dp),
    ) {
        SubscriptionBodyContent(onSubscribe, onEvent, products, onQueryChanged)
    }
    if (isLoading) {
        LoadingIndicator(Primary)
    }
    // Only the first error is shown. The last argument reports whether there is more than one, so
    // a list of two errors passes true.
    if (errors.isNotEmpty()) {
        // The first callback does nothing, and the other two are remembered per onEvent.
        ErrorContent(
            NoOpAction,
            remember(onEvent) { CloseAction(onEvent) },
            remember(onEvent) { ErrorDismissAction(onEvent) },
            stringResource(R.string.error),
            errors.first(),
            errors.size > 1,
        )
    }
}
