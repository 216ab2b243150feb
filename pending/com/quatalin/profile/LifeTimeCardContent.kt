/*
 * Draws a card body inside a BoxWithConstraints scope: a row holding an icon, a tinted vertical
 * divider and a column with one line of text. Each layout node is emitted by hand: start a
 * reusable node, create or reuse it, set its measure policy, composition locals, key hash and
 * modifier, and then emit its children. The column reuses the constructor and setter objects
 * fetched for the row. The tint colour drives both the divider and the text.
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
import androidx.compose.ui.text.font.FontWeight

import androidx.compose.ui.graphics.toArgb
import app.compose.set
import com.quatalin.R
import androidx.compose.ui.graphics.toPorterDuffMode

/**
 * iconRes is passed to painterResource for the icon, tintColor colours both the divider filter and
 * the Text, and text is shown as given.
 */
internal class LifeTimeCardContent(
    val iconRes: Int,
    val tintColor: Long,
    val text: String
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    override fun invoke(
        receiver: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when bit 0x1 is clear, bit 0x10 is set, bit 0x40 is clear and the composer is
        // skipping. For example, changed 0x10 gives 0x10 & 0x51 = 16 and may skip, while 0x11 or
        // 0x50 always recompose.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fillMaxSize = SizeKt.c

            // Row: icon, tinted divider and a column with the text
            val rowPolicy = rowMeasurePolicy(Arrangement.a, Alignment.k, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ComposedModifierKt.c(composer, fillMaxSize)
            val constructor = ComposeUiNode.Constructor
            // The node calls below attach nodes through the applier, so invalidApplier is reached
            // first when the composer's applier is not an Applier.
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
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged row skips the write.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                set(composer, rowKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater.set(composer, rowModifier, setModifier)

            val rowScope = RowScopeInstance
            // The weights 0.3 and 0.7 split the width left after the unweighted divider. With 400
            // px and a 10 px divider, the icon gets 117 px and the column gets 273 px.
            val iconModifier = with(rowScope) { modifier.weight(0.3f, true) }
            IconKt.b(painterResource(iconRes), null, iconModifier, Color.i, composer, 3120, 0)

            val fillMaxHeight = SizeKt.b
            val painter = painterResource(R.drawable.vertical_divider, composer, 6)
            val contentScale = ContentScale.a
            val sdkInt = Build.VERSION.SDK_INT
            val color = tintColor
            val filter: ColorFilter
            // API 29 splits the two paths. Below it, a PorterDuff SrcIn filter is built from the
            // ARGB int of the same tint colour.
            if (sdkInt >= 29) {
                filter = androidx.compose.ui.graphics.ColorFilter.a.a(color, 5)
            } else {
                val argb = color.toArgb()
                val mode: PorterDuff.Mode = androidx.compose.ui.graphics.BlendMode.SrcIn.toPorterDuffMode()
                filter = PorterDuffColorFilter(argb, mode)
            }
            Image(painter, null, fillMaxHeight, null, contentScale, 0.0f, BlendModeColorFilter(color, 5, filter), composer, 25016, 40)

            // The column takes the 0.7 weight and also chains the same full-size modifier used for
            // the row.
            val columnModifier = with(rowScope) { modifier.weight(0.7f, true) }.then(fillMaxSize)
            val columnPolicy = columnMeasurePolicy(Arrangement.e, Alignment.n, composer, 54)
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

            // A typography style is read from LocalTypography and only its font weight is
            // replaced; the text draws in the tint colour.
            val style = (composer.consume(LocalTypography) as Typography).c.copy(fontWeight = FontWeight.G)
            Text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
            // The first endNode closes the column and the second closes the row. Dropping or
            // reordering either one would leave the start and end calls unmatched.
            composer.endNode()
            composer.endNode()
        }
    }
}
