/*
 * Emits a centered row that holds a play icon, a small spacer and the localized watch-video label.
 * The play-arrow vector is built on the first composition and stored in a shared field, so later
 * compositions reuse it. The node setup follows a fixed order: start the reusable node, create or
 * reuse it, apply its properties, emit the children, then end the node.
 */
package com.quatalin.referralLink

import dimens.scaledDp
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.k
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.material.TypographyKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.compose.set
import com.quatalin.R
import androidx.compose.foundation.layout.Spacer
import kotlin.jvm.internal.Lambda
import androidx.compose.material.Typography
import androidx.compose.ui.text.font.FontWeight

internal object WatchVideoRowLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // The row is emitted unless the masked change flags equal exactly 2 and the composer is
        // skipping. For example, with i = 2 the value i and 11 is 2, so a skipping composer jumps
        // to the group end. With i = 0, or any i that has bit 0 or bit 3 set, the row is composed.
        if ((i and 11) != 2 || !composer.skipping) {
            // Row node: icon, spacer and label, horizontally padded
            val verticalAlignment = m1.b_2.a_2.k
            val arrangement = Arrangement.Center
            val modifier = Modifier
            val rowModifier = PaddingKt.h(k.c, scaledDp(composer, 6), 0.0f, 2)
            val measurePolicy = rowMeasurePolicy(arrangement, verticalAlignment, composer, 54)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.c(composer, rowModifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // On the first composition a new layout node is created from the constructor; on later
            // compositions the existing node is reused in place.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The measure policy, resolved locals and materialized modifier are written to the
            // node in turn; Updater.d receives each value together with its setter.
            Updater.d(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.d(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                set(composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.d(composer, materializedModifier, ComposeUiNode.SetModifier)

            // Filled play-arrow vector, built once and cached
            var playArrow = t0.g_2.a
            // This runs only when the shared field is still null, which is normally the first use;
            // the finished vector is then stored back into that field.
            if (playArrow == null) {
                val builder = z1.c_2.a_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = t1.c1_2(t1.e0_2.b)
                val pathNodes = ArrayList<z1.e_2>(32)
                pathNodes.add(z1.e_2.f_2(8.0f, 5.0f))
                pathNodes.add(z1.e_2.r_2(14.0f))
                pathNodes.add(z1.e_2.m_2(11.0f, -7.0f))
                pathNodes.add(z1.e_2.b_2.c)
                z1.c_2.a_2.a(builder, pathNodes, fill)
                playArrow = builder.b()
                t0.g_2.a = playArrow
            }
            val contentDescription = d2.d_2.s(R.string.content_desc_play, composer)
            val iconColor = fo.b_2.r
            IconKt.b(playArrow, contentDescription, k.g(modifier, scaledDp(composer, 20)), iconColor, composer, 3072, 0)
            // The spacer's modifier receives scaledDp(composer, 3), which keeps the icon and the
            // label apart.
            Spacer(k.j(modifier, scaledDp(composer, 3)))
            val watchVideoText = d2.d_2.s(R.string.watch_video, composer)
            // The base style comes from the current Typography composition local and is copied
            // with FontWeight.H; every other argument is passed as a default.
            val textStyle = s2.r_2.a((composer.consume(TypographyKt.b) as Typography).j, 0L, 0L, FontWeight.H, null, 0L, 0, 0, 0L, null, null,
                    16777211)
            val textColor = fo.b_2.t
            TextKt.b(watchVideoText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 384, 0, 65530)
            // This closes the node opened by startReusableNode, so the icon, spacer and text
            // become its children.
            composer.endNode()
            return
        }
        // The composer skips past this group, so the row already emitted stays unchanged.
        composer.skipToGroupEnd()
    }
}
