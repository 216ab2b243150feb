/*
 * Emits one column layout node through the Compose composer and fills it with two caller-supplied
 * contents, leading then trailing. Each content gets a modifier built from the plain Modifier with
 * 0.3f or 0.7f, plus its own slice of the captured changed flags.
 */
package com.quatalin.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.layout.ColumnScopeInstance
import c0.w_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.Density

/**
 * Card body: a column that gives 30% of the height to the leading content
 * and 70% to the trailing content.
 */
internal class CardViewColumn(
    val leadingContent: Function3<Modifier, Composer, Int, Unit>,
    val changed: Int,
    val trailingContent: Function3<Modifier, Composer, Int, Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skips only when the masked flags equal 2 and the composer allows it: flags 2 give 2 and
        // 11 = 2 and skip, while flags 3 give 3 and recompose.
        if ((changedFlags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val leadingContent: Function3<Modifier, Composer, Int, Unit> = this.leadingContent
            val changed = this.changed
            val trailingContent: Function3<Modifier, Composer, Int, Unit> = this.trailingContent
            composer.startReplaceableGroup(-483455358)
            val modifier = Modifier
            var measurePolicy = ColumnKt.a(Arrangement.Top, c1.a_2.a_3.m, composer)
            composer.startReplaceableGroup(-1323940314)
            var density: Density = composer.consume(LocalDensity)
            var layoutDirection: LayoutDirection = composer.consume(LocalLayoutDirection)
            var viewConfiguration: ViewConfiguration = composer.consume(LocalViewConfiguration)
            var factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
            var materializer: ComposableLambdaImpl = materializerOf(modifier)

            // Node creation goes on only when the applier is an r0.c_2; any other applier ends the
            // call before a node starts.
            if (composer.applier !is r0.c_2<*>) {
                androidx.compose.material3.c_2.h()
                throw null
            }
            composer.startReusableNode()
            // A new node is created from the factory only while inserting; on recomposition the
            // existing node is reused.
            if (composer.inserting)
                composer.createNode(factory)
            else
                composer.useNode()
            composer.disableReusing()
            b5.a_2.i(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            b5.a_2.i(composer, density, ComposeUiNode.SetDensity)
            b5.a_2.i(composer, layoutDirection, ComposeUiNode.SetLayoutDirection)
            l0.c_2.a(0, materializer, w_2.c(composer, viewConfiguration, ComposeUiNode.SetViewConfiguration, composer), composer, 2058660585)
            var columnScopeInstance: ColumnScopeInstance = ColumnScopeInstance.a
            val leadingModifier = columnScopeInstance.a(modifier, 0.3f, true)
            // Mask 112 keeps bits 4 to 6 of changed, and the trailing content gets bits 7 to 9
            // shifted down by 3, so changed = 896 gives leading 0 and trailing 112.
            leadingContent.invoke(leadingModifier, composer, changed and 112)
            val trailingModifier = columnScopeInstance.a(modifier, 0.7f, true)
            trailingContent.invoke(trailingModifier, composer, changed shr 3 and 112)

            // These closing calls must balance the groups and node opened above and in the calls
            // made here; dropping or reordering one mismatches the composer's groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
