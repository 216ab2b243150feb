/*
 * Stacks the subscription screen inside a BoxWithConstraints scope: an illustration with a close
 * button at the top, then a rounded card sheet aligned to the bottom whose height is maxHeight
 * minus scaledDp(160), then a progress indicator and an error panel. Children of the box draw in
 * call order, so the loading and error layers sit above the sheet and appear only when showLoading
 * is true or errors has entries. Events from the sheet and the error panel go out through onEvent,
 * while close and subscribe use their own callbacks.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.dashboard.ui.SubscriptionUiModel as SubscriptionProduct
import com.quatalin.R
import dimens.scaledDp
import app.dashboard.ui3.DashboardAction as SubscriptionEvent
import colors.Primary as PrimaryColor

@Composable
internal fun BoxWithConstraintsScope.SubscriptionBoxContent(
    showLoading: Boolean,
    errors: List<String>,
    onEvent: (SubscriptionEvent) -> Unit,
    onClose: () -> Unit,
    onSubscribe: () -> Unit,
    items: List<SubscriptionProduct>,
    onSelect: (String) -> Unit,
) {
    val imageId = R.drawable.ic_no_ads_illustration
    Box {
        val painter = painterResource(imageId)
        Image(
            painter = painter,
            modifier = Modifier.fillMaxWidth(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        // Inside the inner Box the button lands at the top-start corner and is drawn over the
        // image; onClose is passed straight through.
        IconButton(onClick = onClose) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
    // The sheet covers everything below the top 160 units of the screen
    SubscriptionSurfaceFill(
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .height(maxHeight - scaledDp(160))
            .fillMaxWidth(),
        onSubscribe = onSubscribe,
        onEvent = onEvent,
        items = items,
        onSelect = onSelect,
    )
    // Drawn after the sheet, so the indicator overlays it; PrimaryColor is its only argument.
    if (showLoading) {
        CheckProgressBar(PrimaryColor)
    }
    if (errors.isNotEmpty()) {
        // By position the arguments are NoOpAction, a DismissAction sender, a ShowSupportEvent
        // sender, the error title, the errors reversed so the last entry comes first, and a flag
        // that is true only for two or more errors. For example, [a, b] arrives as [b, a] with the
        // flag true.
        SubscriptionErrorContent(
            NoOpAction(),
            SubscribeErrorAction(onEvent),
            ErrorRetryAction(onEvent),
            stringResource(R.string.error),
            errors.reversed(),
            errors.size > 1,
        )
    }
}
