/*
 * Holds fixed composable lambdas that draw the profile cards and headers with sample arguments and
 * empty callbacks, so each piece can be shown on its own. Every lambda except the button one takes
 * a Modifier, and most pass it on to the composable they call. Each card lambda is followed by a
 * header lambda that calls LoginHeader with no user name. The lambdas share no state, and because
 * several call stringResource, they can only run inside a composition, where the strings are
 * resolved.
 */
package com.quatalin.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quatalin.R
import styles.appTypography
import theme.ButtonText
import theme.Purple
import theme.TextOnHold
import theme.TextWarning

/**
 * Shared composable lambdas for the profile view, in declaration order.
 */
object ComposableSingletons {

    /**
     * The onClick handler is empty, so tapping the card does nothing here.
     */
    val preview_ActionCard = @Composable { modifier: Modifier ->
        ProfileActionCard(modifier = modifier, onClick = {})
    }

    val preview_SubscriptionCard = @Composable { modifier: Modifier ->
        SubscriptionCard(
            modifier = modifier,
            onManageClick = {},
        )
    }

    val preview_Header = @Composable { modifier: Modifier ->
        LoginHeader(userName = null, modifier = modifier)
    }

    /**
     * The plan name is a literal, and the badge and expiry strings are empty, unlike the expired
     * and on-hold samples below, which fill in both.
     */
    val preview_RTLCard = @Composable { modifier: Modifier ->
        DynamicCard(
            modifier = modifier,
            planName = "3 Years Pro",
            badgeText = "",
            expandToTime = "",
            lifeTimeSubscriptionBackgroundImage = R.drawable.star,
            lifeTimeSubscriptionText = stringResource(R.string.active),
            lifeTimeSubscriptionTextColor = Purple,
            onCardImageRendered = {},
        )
    }

    val preview_RTLCardHeader = @Composable { modifier: Modifier ->
        LoginHeader(userName = null, modifier = modifier)
    }

    val preview_LifeTimeCard = @Composable { modifier: Modifier ->
        LifeTimeCard(
            modifier = modifier,
        )
    }

    val preview_LifeTimeCardHeader = @Composable { modifier: Modifier ->
        LoginHeader(userName = null, modifier = modifier)
    }

    /**
     * planName is not passed, so DynamicCard's own default for it applies. Apart from that and the
     * badge image, the arguments match the previous card.
     */
    val preview_BadgeCard = @Composable { modifier: Modifier ->
        DynamicCard(
            modifier = modifier,
            badgeText = "",
            expandToTime = "",
            lifeTimeSubscriptionBackgroundImage = R.drawable.badge,
            lifeTimeSubscriptionText = stringResource(R.string.active),
            lifeTimeSubscriptionTextColor = Purple,
            onCardImageRendered = {},
        )
    }

    val preview_BadgeCardHeader = @Composable { modifier: Modifier ->
        LoginHeader(userName = null, modifier = modifier)
    }

    /**
     * This expired variant of the same DynamicCard pairs the warning image and the TextWarning
     * colour with the re-subscribe label.
     */
    val preview_StateCard = @Composable { modifier: Modifier ->
        DynamicCard(
            modifier = modifier,
            badgeText = "Expired",
            expandToTime = "04-08-2022",
            lifeTimeSubscriptionBackgroundImage = R.drawable.warning_sign,
            lifeTimeSubscriptionText = stringResource(R.string.re_subscribe),
            lifeTimeSubscriptionTextColor = TextWarning,
            onCardImageRendered = {},
        )
    }

    val preview_StateCardHeader = @Composable { modifier: Modifier ->
        LoginHeader(userName = null, modifier = modifier)
    }

    /**
     * It differs from the expired sample only in its badge text, image, label and the TextOnHold
     * colour. The expiry string is the same.
     */
    val preview_OnHoldCard = @Composable { modifier: Modifier ->
        DynamicCard(
            modifier = modifier,
            badgeText = "On Hold",
            expandToTime = "04-08-2022",
            lifeTimeSubscriptionBackgroundImage = R.drawable.hold_sign,
            lifeTimeSubscriptionText = stringResource(R.string.manage_subscription),
            lifeTimeSubscriptionTextColor = TextOnHold,
            onCardImageRendered = {},
        )
    }

    // The header here keeps its own default modifier.
    val preview_OnHoldCardHeader = @Composable { modifier: Modifier ->
        LoginHeader(userName = null)
    }

    /**
     * remainingDays is fixed at 6 and cornerRadius at 6.dp. onGracePeriodExpired is empty, so
     * reaching the end of the grace period triggers nothing.
     */
    val preview_GracePeriod = @Composable { modifier: Modifier ->
        GracePeriodCard(
            modifier = modifier,
            expandToTime = "04-08-2022",
            manageSubscriptionText = stringResource(R.string.manage_subscription),
            cornerRadius = 6.dp,
            textColor = TextOnHold,
            onGracePeriodExpired = {},
            remainingDays = 6,
        )
    }

    /**
     * It is declared as a RowScope extension with no parameters rather than as a Modifier lambda,
     * so it fits only where row content is expected, such as a button's content slot.
     */
    val preview_Button: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.start_using_islam360),
            color = ButtonText,
            style = appTypography().buttonLabel,
        )
    }

    val preview_Grid = @Composable { modifier: Modifier ->
        HeaderPlaceholder()
    }

    val preview_SubscriptionInfo = @Composable { modifier: Modifier ->
        SubscriptionInfoCard(modifier = modifier)
    }
}
