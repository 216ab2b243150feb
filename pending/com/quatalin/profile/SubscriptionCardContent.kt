/*
 * Draws a subscription card body inside a BoxWithConstraints scope: a row of an icon, a tinted
 * vertical divider and a padded column holding two string-resource texts, a small spacer and an
 * ActionButton. Nodes are emitted by hand in the same sequence as in LifeTimeCardContent, and the
 * column reuses the row's constructor and setters. The click callback is wrapped in a
 * SubscriptionCardOnClick kept in composition, so the button receives a stored instance. Both
 * texts use the tint colour, while textColor reaches only the button.
 */
package com.quatalin.profile

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material.IconKt
import androidx.compose.material.LocalTypography
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import androidx.compose.ui.graphics.toArgb
import app.compose.set
import com.quatalin.R
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.graphics.toPorterDuffMode

/**
 * text labels the button, while the other two texts come from string resources. onClick reaches
 * the button only through the remembered wrapper.
 */
internal class SubscriptionCardContent(
    val iconRes: Int,
    val tintColor: Long,
    val textColor: Long,
    val text: String,
    val onClick: () -> Unit
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    override fun invoke(
        receiver: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        // This uses the same skip rule as LifeTimeCardContent. Changed 0x10 may skip when the
        // composer is skipping, while any value with bit 0x1 or 0x40 set, such as 0x11,
        // recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fillMaxSize = SizeKt.c

            // Row: icon, tinted divider and a column with the texts and the button
            val rowPolicy = rowMeasurePolicy(Arrangement.a, Alignment.k, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ComposedModifierKt.c(composer, fillMaxSize)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater.set(composer, rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion or when it differs from the remembered value,
            // which avoids repeated writes.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                set(composer, rowKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater.set(composer, rowModifier, setModifier)

            val rowScope = RowScopeInstance
            // The icon takes 30 % and the column takes 70 % of the width left after the divider.
            // For example, 310 px free gives 93 px and 217 px.
            val iconModifier = with(rowScope) { modifier.weight(0.3f, true) }
            IconKt.b(painterResource(iconRes), null, iconModifier, Color.i, composer, 3120, 0)

            val fillMaxHeight = SizeKt.b
            val painter = painterResource(R.drawable.vertical_divider, composer, 6)
            val contentScale = ContentScale.a
            val sdkInt = Build.VERSION.SDK_INT
            val color = tintColor
            val filter: ColorFilter
            // API 29 splits the two paths. Below it, a PorterDuff SrcIn filter is built from the
            // ARGB int of the tint colour.
            if (sdkInt >= 29) {
                filter = androidx.compose.ui.graphics.ColorFilter.a.a(color, 5)
            } else {
                val argb = color.toArgb()
                val mode: PorterDuff.Mode = androidx.compose.ui.graphics.BlendMode.SrcIn.toPorterDuffMode()
                filter = PorterDuffColorFilter(argb, mode)
            }
            Image(painter, null, fillMaxHeight, null, contentScale, 0.0f, BlendModeColorFilter(color, 5, filter), composer, 25016, 40)

            // The 15 dp horizontal padding is applied after the full-size modifier, so it insets
            // the texts and the button inside the column's weighted width.
            val columnModifier = with(rowScope) { modifier.weight(0.7f, true) }
                .then(fillMaxSize)
                .padding(
                    horizontal = 15.dp
                )
            val columnPolicy = columnMeasurePolicy(Arrangement.d, Alignment.n, composer, 54)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val materializedColumnModifier = ComposedModifierKt.c(composer, columnModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, columnPolicy, setMeasurePolicy)
            Updater.set(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                set(composer, columnKeyHash, setKeyHash)
            }
            Updater.set(composer, materializedColumnModifier, setModifier)

            // Both strings are read from resources on each composition of this body. The first
            // string uses a typography style unchanged.
            val notMemberText = stringResource(R.string.not_a_member, composer)
            val localTypography = LocalTypography
            Text(notMemberText, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(localTypography) as Typography).c, composer, 0, 0, 65530)

            // A 3 dp padding on an empty Spacer gives a 6 dp by 6 dp box, so the two texts sit 6
            // dp apart.
            Spacer(modifier.padding(3.dp))

            val subscribeText = stringResource(R.string.subscribe_and_experience_ads_free_islam360, composer)
            val subscribeStyle = (composer.consume(localTypography) as Typography).j
            // Only this second text is centred.
            Text(subscribeText, null, color, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                subscribeStyle, composer, 0, 0, 65018)

            val buttonModifier = SizeKt.b(SizeKt.d(modifier, 20f, Float.NaN), 1.0f)

            // Remembers the click wrapper until the callback changes
            composer.M(1983218369)
            val clickCallback = this.onClick
            val callbackChanged = composer.L(clickCallback)
            var remembered = composer.rememberedValue()
            // A new wrapper is built when callbackChanged is true or when the slot still holds
            // Composer.Empty on first composition. Otherwise the stored wrapper is reused.
            if (callbackChanged || remembered === Composer.Empty) {
                remembered = SubscriptionCardOnClick(clickCallback)
                composer.updateRememberedValue(remembered)
            }
            // The value stored here is a SubscriptionCardOnClick, which is a () -> Unit.
            @Suppress("UNCHECKED_CAST")
            val rememberedOnClick = remembered as () -> Unit
            composer.F()

            // The button receives the card's own text and textColor, along with the remembered
            // wrapper rather than onClick itself.
            ActionButton(buttonModifier, text, textColor, false, rememberedOnClick, composer, 6, 8)
            // Closes the column first, then the row.
            composer.endNode()
            composer.endNode()
        }
    }
}
