package app.dashboard.ui2

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quatalin.R

/**
 * The account panel inside AppTheme (SubscriptionScreen.ContentPanel): the account row (login
 * prompt, placeholder or progress ring) on top, the card for the purchase status below it, taking
 * the rest of the panel's height.
 */
class ContentPanelContent(
    private val modifier: Modifier,
    private val accountContent: ComposableLambda,
    private val statusContent: ComposableLambda,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = modifier) {
            // The slots are SubscriptionScreen's composable lambdas, each taking its modifier.
            accountContent(Modifier.fillMaxWidth(), currentComposer, 0)
            statusContent(Modifier.fillMaxWidth().weight(1f), currentComposer, 0)
        }
    }
}

/** The placeholder shimmer: the alpha dips from 1 to 0.3 and back within each second. */
class ShimmerAnimationLambda : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.durationMillis = 1000
        with(config) { 0.3f at 500 }
    }
}

/** The user-row placeholder's shimmer, the same pulse as the status card's. */
class UserPlaceholderAnimationLambda : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.durationMillis = 1000
        with(config) { 0.3f at 500 }
    }
}

/** Composable lambdas of SubscriptionScreen that capture nothing. */
object SubscriptionScreenSingletons {
    /** PremiumFeatures' button label. */
    @JvmField
    val promoButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.islam360_pro), style = MaterialTheme.typography.button)
    }
}
