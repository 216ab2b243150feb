/*
 * Builds a subscription paywall in Jetpack Compose, made of small reusable widgets and a screen
 * that picks its layout from a screen name. The viewModel overload of SubscriptionScreen collects
 * SubscriptionUiState and passes plain values and callbacks to the stateless overload. That
 * overload maps uiState.purchases into PlanItem or PromotedPlanItem lists and hands them to
 * SubscriptionScreen1 or SubscriptionScreen2. Those render the loading overlay, errors, skus and
 * the subscribe and restore buttons. GridItem and SubscriptionItem hold no selection state: they
 * compare their sku with the caller's selectedSku and report taps with their own sku, so the
 * caller owns which plan is selected.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import billing.PurchaseAction
import colors.GridAccentDark
import colors.GridAccentLight
import colors.ItemContentDark
import colors.ItemContentLight
import colors.OverlayColor
import colors.SelectedBorder
import colors.SelectedItemBorder
import colors.SurfaceDark
import colors.SurfaceLight
import colors.UnselectedItemBorder
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors as currentTheme
import uistate.PlanItem
import uistate.PromotedPlanItem
import uistate.SubscriptionUiState

/**
 * Builds one centred sentence with two tappable spans, each tagged with a string annotation, and
 * on a tap passes that annotation's string to onClick. The color argument styles only the two link
 * spans. The surrounding words use the theme's onSurface color.
 */
@Composable
fun AnnotatedClickableText(
    modifier: Modifier = Modifier,
    color: Color,
    onClick: (String) -> Unit,
) {
    // The text is rebuilt on each recomposition because it reads stringResource and the current
    // theme inside the builder.
    val annotatedText = buildAnnotatedString {
        withStyle(style = SpanStyle(color = currentTheme().materialColors.onSurface)) {
            append(stringResource(R.string.by_subscribing_you_also_agreed_to_our))
            append(" ")
        }
        // Every pushStringAnnotation is closed by pop() after its link text. Without the pop,
        // everything appended after it would carry the same annotation and open the same link.
        pushStringAnnotation(tag = "TERMS_OF_USE", annotation = "https://www.app.example/terms-of-use.html")
        withStyle(style = SpanStyle(color = color, fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
            append(stringResource(R.string.terms_of_use))
        }
        pop()
        withStyle(style = SpanStyle(color = currentTheme().materialColors.onSurface)) {
            append(" ")
            append(stringResource(R.string.and_symbol))
            append(" ")
        }
        pushStringAnnotation(tag = "PRIVACY_POLICY", annotation = "http://www.app.example/privacy-policy.html")
        withStyle(style = SpanStyle(color = color, fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
            append(stringResource(R.string.privacy_policy))
        }
        pop()
    }
    // ClickableText reports the character offset that was tapped. The lambda maps that offset back
    // to an annotation range.
    ClickableText(
        modifier = modifier,
        text = annotatedText,
        style = MaterialTheme.typography.body2.copy(textAlign = TextAlign.Center),
        onClick = { offset ->
            annotatedText.getStringAnnotations(tag = "TERMS_OF_USE", start = offset, end = offset)
                .firstOrNull()?.let {
                    onClick.invoke(it.item)
                }
            annotatedText.getStringAnnotations(tag = "PRIVACY_POLICY", start = offset, end = offset)
                .firstOrNull()?.let {
                    onClick.invoke(it.item)
                }
        })
}

/**
 * Stateless round toggle: checked only picks the filled or the outlined icon. onCheckedChange
 * takes no argument, so the caller must flip its own state. With contentDescription null, the icon
 * carries no spoken label.
 */
@Composable
fun CircleCheckBox(checked: Boolean, modifier: Modifier = Modifier, onCheckedChange: () -> Unit = {}, color: Color) {
    val icon: ImageVector = if (checked) Icons.Filled.CheckCircle else Icons.Outlined.Circle
    // The box is clipped to a circle so the icon area stays round.
    Box(modifier = modifier.clip(CircleShape).clickable { onCheckedChange() }, contentAlignment = Alignment.Center) {
        Icon(imageVector = icon, contentDescription = null, tint = color)
    }
}

/**
 * Card for one plan in a grid. A tap reports this card's sku through onClick and relies on the
 * caller to pass that sku back as selectedSku before the card shows as selected.
 */
@Composable
fun GridItem(
    modifier: Modifier = Modifier,
    sku: String,
    tenure: String,
    billingCycle: String,
    price: String,
    selectedSku: String,
    onClick: (String) -> Unit,
    index: Int
) {
    // Highlighting is by sku equality. Every item whose sku equals selectedSku is drawn as
    // selected.
    val selected = sku == selectedSku
    // Both backgrounds follow currentTheme().isDark, so switching the theme recolours the card on
    // the next recomposition.
    val selectedBackground = if (currentTheme().isDark) GridAccentDark else GridAccentLight
    val unselectedBackground = if (currentTheme().isDark) SurfaceDark else SurfaceLight
    // An unselected card's border uses the same accent as the selected background, so only the
    // selected card gets SelectedBorder.
    val borderColor = if (selected)
        SelectedBorder
    else
        if (currentTheme().isDark) GridAccentDark else GridAccentLight
    // The interaction source is remembered so it survives recomposition. With indication null
    // there is no ripple, and selection shows only through the background, border and bold tenure.
    val interactionSource = remember { MutableInteractionSource() }
    // selectable adds selection semantics, so accessibility services announce the selected state
    // along with the visual change.
    Card(
        modifier = modifier.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            onClick = { onClick(sku) }
        ),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = if (selected) selectedBackground else unselectedBackground,
        border = BorderStroke(1.dp, borderColor),
        elevation = 0.dp
    ) {
        // Text order is fixed: tenure, then price, then billing cycle. Only the tenure changes
        // weight with selection.
        Column(modifier = Modifier.padding(8.dp)) {
            Text(
                text = tenure,
                fontWeight = if (selected) FontWeight.Bold
                else FontWeight.Normal
            )
            Text(
                text = price
            )
            Text(
                text = billingCycle
            )
        }
    }
}

/**
 * The size argument is passed to the spinner as its color.
 */
@Composable
fun ProgressBar(size: Color) {
    // Dimmed full-screen overlay that swallows clicks while loading
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = OverlayColor.copy(alpha = 0.300f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            )
    ) {
        // The spinner sits centred over the dimmed overlay.
        CircularProgressIndicator(
            modifier = Modifier.align(alignment = Alignment.Center),
            color = size
        )
    }
}

/**
 * The dialog does not hide itself. Both buttons and onDismissRequest only run callbacks, so the
 * caller must stop composing SimpleDialog to close it.
 */
@Composable
fun SimpleDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    onDismiss: () -> Unit,
    dialogTitle: String,
    dialogText: String,
    showCancel: Boolean = true,
) {
    // onDismissRequest covers back presses and taps outside the dialog. It is separate from
    // onDismiss, which only the Cancel button calls.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = {
            TextButton(
                onClick = onConfirmation,
            ) {
                // The OK and Cancel labels come from the Android platform's own string resources,
                // not from the app's.
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            if (showCancel)
                TextButton(
                    onClick = onDismiss,
                ) {
                    Text(stringResource(android.R.string.cancel))
                }
        },
        title = {
            Text(text = dialogTitle)
        },
        text = {
            Text(text = dialogText)
        },
    )
}

/**
 * A full-width pill button. backgroundColor fills the button and contentColor is applied directly
 * to the title text.
 */
@Composable
fun SquircleButton(
    title: String,
    backgroundColor: Color,
    contentColor: Color,
    onClick: () -> Unit
) {
    // The 25.dp corner radius is half of the 50.dp height, which gives fully round ends.
    Button(
        onClick = onClick, modifier = Modifier
            .height(50.dp)
            .fillMaxWidth(), shape = RoundedCornerShape(25.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor)
    ) {
        Text(
            text = title, color = contentColor, style = MaterialTheme.typography.button
        )
    }
}

/**
 * Row-style plan card. It has the same selection contract as GridItem: it reports its own sku and
 * is highlighted only when the caller passes that sku back as selectedSku.
 */
@Composable
fun SubscriptionItem(
    modifier: Modifier = Modifier,
    sku: String,
    tenure: String,
    billingCycle: String,
    price: String,
    selectedSku: String,
    onItemSelected: (String) -> Unit,
) {
    // Equal strings mean selected. For example, sku "a" with selectedSku "a" gives
    // SelectedItemBorder for both the border and the tenure text, while selectedSku "b" gives
    // UnselectedItemBorder for the border and priceColor for the tenure text.
    val selected = sku == selectedSku
    // The same color drives the border and, when selected, the tenure text.
    val titleColor = if (selected)
        SelectedItemBorder else UnselectedItemBorder
    // Price and billing cycle keep the theme color whether or not the item is selected.
    val priceColor = if (currentTheme().isDark) ItemContentDark else ItemContentLight
    // No backgroundColor is passed, so the Card keeps its default material background in both
    // states.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                onClick = { onItemSelected.invoke(sku) }
            ),
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(1.dp, titleColor),
    ) {
        // The row is laid out as tenure, price, billing cycle, with 10.dp spacers between them and
        // all three centred vertically.
        Row(
            modifier = Modifier.padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = tenure,
                color = if (selected) titleColor else priceColor
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = price,
                color = priceColor
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = billingCycle,
                color = priceColor
            )
        }
    }
}

/**
 * Adapter from the view model to the stateless overload. Each callback is a method reference, so
 * events go straight to the matching view-model method.
 */
@Composable
fun SubscriptionScreen(viewModel: SubscriptionViewModel) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // uiState is collected with collectAsStateWithLifecycle, so updates stop arriving while the
    // lifecycle is below STARTED.
    SubscriptionScreen(
        uiState = uiState,
        currentScreen = viewModel.currentScreen.value,
        onEvent = viewModel::onEvent,
        onSubscribe = viewModel::onSubscribe,
        onRestore = viewModel::onRestore,
        onSelect = viewModel::onSelect
    )
}

/**
 * Stateless entry point that chooses a layout by comparing currentScreen with two fixed strings.
 */
@Composable
fun SubscriptionScreen(
    uiState: SubscriptionUiState,
    currentScreen: String,
    onSubscribe: () -> Unit,
    onRestore: () -> Unit,
    onEvent: (String) -> Unit,
    onSelect: (PurchaseAction) -> Unit
) {
    // Only "variant_two" and "variant_three" render anything. Any other currentScreen value leaves
    // this composable empty.
    val isVariantTwo = currentScreen == "variant_two"
    val products = uiState.purchases

            // In this branch, microPrice, isChecked and promotionTag are left out of the mapped
            // items.
            if (isVariantTwo) {
                // This layout keeps only each purchase's price and sku.
                val inAppPurchases = products.map {
                    PlanItem(
                        it.price,
                        it.sku
                    )
                } as ArrayList<PlanItem>
                // Only this layout receives Modifier.fillMaxSize() from here. SubscriptionScreen2
                // is called with its default Modifier.
                SubscriptionScreen1(
                    modifier = Modifier.fillMaxSize(),
                    loading = uiState.loading,
                    errors = uiState.errors,
                    products = inAppPurchases,
                    onSubscribe = onSubscribe,
                    onRestore = onRestore,
                    onPurchase = onEvent,
                    onSkuSelected = onSelect
                )
            } else if (currentScreen == "variant_three") {
                // This layout also carries microPrice, isChecked and promotionTag for each
                // purchase.
                val inAppPurchases = products.map {
                    PromotedPlanItem(
                        it.price,
                        it.microPrice,
                        it.isChecked,
                        it.sku,
                        it.promotionTag
                    )
                } as ArrayList<PromotedPlanItem>
                // onEvent is passed as onPurchase and onSelect as onSkuSelected, the same wiring
                // as the variant_two branch.
                SubscriptionScreen2(
                    loading = uiState.loading,
                    errors = uiState.errors,
                    products = inAppPurchases,
                    onSubscribe = onSubscribe,
                    onRestore = onRestore,
                    onPurchase = onEvent,
                    onSkuSelected = onSelect
                )
            }
}

/**
 * Layout for plain PlanItem lists. Its Column holds, from top to bottom: the optional overlay,
 * each error, each product's sku, the subscribe Button and the restore TextButton.
 */
@Composable
fun SubscriptionScreen1(
    modifier: Modifier, loading: Boolean, errors: List<String>,
    products: ArrayList<PlanItem>,
    onSubscribe: () -> Unit, onRestore: () -> Unit,
    onPurchase: (String) -> Unit,
    onSkuSelected: (PurchaseAction) -> Unit
) {
    // The caller's modifier sizes this Surface, and its color follows the theme background.
    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.background
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The overlay is shown only while loading. Errors and products below it are listed in
            // their given order.
            if (loading)
                // The overlay is composed inside the Column as its first child, not layered over
                // the content.
                ProgressBar(
                    size = Color.Unspecified,
                )
            errors.forEach { error ->
                Text(error)
            }
            // An empty products list adds no rows, and the two buttons follow directly after any
            // errors.
            products.forEach {product ->
                Text(text = product.sku)
            }
            // onSubscribe is passed positionally as the Button's onClick, and onRestore is passed
            // the same way to the TextButton below.
            Button(
                onSubscribe
            ) {
                Text(text = "")
            }
            TextButton(
                onRestore,
            ) {
                Text(text = "")
            }
        }
    }
}

/**
 * Layout for PromotedPlanItem lists, with the same child order as SubscriptionScreen1: optional
 * overlay, errors, one sku text per product, then the subscribe and restore buttons.
 */
@Composable
fun SubscriptionScreen2(
    modifier: Modifier = Modifier,
    loading: Boolean, errors: List<String>,
    products: ArrayList<PromotedPlanItem>,
    onSubscribe: () -> Unit, onRestore: () -> Unit,
    onPurchase: (String) -> Unit,
    onSkuSelected: (PurchaseAction) -> Unit
) {
    // The surface is SurfaceDark in both light and dark themes. The caller's modifier is applied
    // to the inner Column rather than to this Surface.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = SurfaceDark
    ) {
        Column(modifier = modifier.fillMaxSize()) {
            // The loading flag works as in SubscriptionScreen1. The overlay comes first in the
            // Column when loading is true and is left out otherwise.
            if (loading)
                ProgressBar(
                    size = Color.Unspecified,
                )
            errors.forEach { error ->
                Text(error)
            }
            // Each product is shown only by its sku text, in list order.
            products.forEach { product ->
                Text(text = product.sku)
            }
            Button(
                onClick = onSubscribe
            ) {
                Text(text = "")
            }
            TextButton(onClick =onRestore) {
                Text(text = "")
            }
        }
    }
}
