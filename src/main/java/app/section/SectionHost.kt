package app.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** Shows the subscription screen's plan grid section (app/dashboard/ui/SkuGridSection) in place. */
object SectionHost {
    @JvmStatic
    @Composable
    fun show(content: ComposableLambda) {
        content(currentComposer, 0)
    }
}
