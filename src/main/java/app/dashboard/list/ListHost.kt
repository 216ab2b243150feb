package app.dashboard.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** Shows the purchase sheet's plan list (app/dashboard/ui/SubscriptionList, a LazyColumn) in place. */
object ListHost {
    @JvmStatic
    @Composable
    fun show(content: ComposableLambda) {
        content(currentComposer, 0)
    }
}
