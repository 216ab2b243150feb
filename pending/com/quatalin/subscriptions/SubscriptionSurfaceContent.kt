/*
 * Draws the subscription purchase screen in two forms. The class draws a scrolling column with a
 * top bar, an illustration, a description, the SKU grid, the subscribe and restore buttons and a
 * progress slot, and lays a loading bar and an error dialog over it. User actions go out only
 * through the constructor's callbacks: onSubscribe for subscribe, onPurchase with RestorePurchase
 * or ErrorDismissed for restore and the dialog, and onSkuSelected for the grid. The top-level
 * function of the same name instead places SubscriptionBoxContent in a full-size
 * BoxWithConstraints.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import billing.SubscriptionProduct

import colors.Background
import colors.OnPrimary
import colors.Primary

import com.quatalin.R
import com.quatalin.authentication.ui.theme.appTheme
import com.quatalin.core.common.enums.Sku
import com.quatalin.ui.ContentContainer

import dimens.scaledDp
import events.SubscriptionEvent

import purchase.ErrorDismissed
import purchase.PurchaseState
import purchase.RestorePurchase

/**
 * Every input is a read-only val, so showing a changed loading flag, error list or product list
 * needs a new instance, whose invoke() then recomposes.
 */
class SubscriptionSurfaceContent(
    private val modifier: Modifier,
    private val loading: Boolean,
    private val errors: List<String>,
    private val onPurchase: (PurchaseState) -> Unit,
    private val onSubscribe: () -> Unit,
    private val onRestore: () -> Unit,
    private val products: List<SubscriptionProduct>,
    private val onSkuSelected: (String) -> Unit
) {

    /**
     * As an operator, invoke lets the caller use an instance like a composable, for example
     * content().
     */
    @Composable
    operator fun invoke() {
        // Later Box children draw above earlier ones, so the progress bar and the dialog below
        // cover the scrolling column.
        Box {
            val scrollState = rememberScrollState()
            // The padding comes after verticalScroll, so the 20-unit inset is inside the scrolled
            // content and scrolls with it.
            Column(
                modifier = modifier
                    .verticalScroll(scrollState)
                    .padding(horizontal = scaledDp(20), vertical = scaledDp(20))
            ) {
                TopAppBar(
                    title = { TopBarContent() },
                    navigationIcon = { TopBarBackButton(onRestore) },
                    backgroundColor = MaterialTheme.colors.background
                )
                Image(
                    painter = painterResource(R.drawable.subscription_illustration),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(1f).height(scaledDp(140))
                )
                // Padding on an empty Spacer adds space on both sides, so padding(10) leaves a gap
                // of twice scaledDp(10) between the items.
                Spacer(modifier = Modifier.padding(scaledDp(10)))
                Text(
                    text = stringResource(R.string.remove_ads_desc),
                    style = MaterialTheme.typography.body2.copy(fontSize = 14.sp)
                )
                Spacer(modifier = Modifier.padding(scaledDp(10)))
                val lazyGridState = rememberLazyGridState()
                // The selection starts on the lifetime SKU. remember keeps it across
                // recompositions of this call, but it resets when this part leaves the
                // composition.
                val selectedSku = remember { mutableStateOf(Sku.LIFE_TIME.sku) }
                ContentContainer {
                    SkuGrid(lazyGridState, products, onSkuSelected, selectedSku)
                }
                Spacer(modifier = Modifier.padding(scaledDp(5)))
                Text(
                    text = stringResource(R.string.cancel_any_time_automatically_renews),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.body2.copy(fontSize = 12.sp)
                )
                Spacer(modifier = Modifier.padding(scaledDp(5)))
                squircleButton(
                    stringResource(R.string.subscribe),
                    Primary,
                    OnPrimary,
                    onSubscribe
                )
                Spacer(modifier = Modifier.padding(scaledDp(5)))
                // The restore button swaps its container color with the theme.
                val restoreColor = if (appTheme().palette.isDarkTheme()) OnPrimary else Background
                // Restore goes out as RestorePurchase through onPurchase, not through the
                // onRestore callback.
                squircleButton(
                    stringResource(R.string.restore_purchase),
                    restoreColor,
                    Primary,
                    { onPurchase(RestorePurchase) }
                )
                Spacer(modifier = Modifier.padding(scaledDp(5)))
                subscriptionProgressOrNothing(null, Primary, onPurchase)
            }
            // Drawn after the column, so the bar covers the content while loading is true.
            if (loading) {
                progressBar(Primary)
            }
            // Only the first error is shown; the last argument is true when more are waiting. For
            // example, with two errors the dialog shows errors[0] and passes true. The dialog
            // stays up as long as the caller's list is non-empty.
            if (errors.isNotEmpty()) {
                simpleDialog(
                    {},
                    { onPurchase(RestorePurchase) },
                    { onPurchase(ErrorDismissed) },
                    stringResource(R.string.error),
                    errors.first(),
                    errors.size > 1
                )
            }
        }
    }
}


/**
 * Shares the class's name; Kotlin tells the two apart by call form.
 */
@Composable
internal fun SubscriptionSurfaceContent(
    modifier: Modifier,
    showLoading: Boolean,
    errors: List<String>,
    onEvent: (SubscriptionEvent) -> Unit,
    onClose: () -> Unit,
    onSubscribe: () -> Unit,
    items: List<SubscriptionProduct>,
    onSelect: (String) -> Unit,
) {
    // The caller's modifier goes on this full-size box, not on SubscriptionBoxContent.
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        SubscriptionBoxContent(
            showLoading = showLoading,
            errors = errors,
            onEvent = onEvent,
            onClose = onClose,
            onSubscribe = onSubscribe,
            items = items,
            onSelect = onSelect,
        )
    }
}
