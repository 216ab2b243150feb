/*
 * Renders a points summary card: a header row with a gradient coin badge beside the total points,
 * followed by rows for points earned through tasks and through referrals. While isLoading is true,
 * a placeholder bar stands in for the total, and the total fades in through AnimatedVisibility
 * once loading ends. The same flag goes to each PointsRow. Zero values are handled differently: a
 * zero total hides the points label, and zero task or referral points show a dash.
 */
package com.quatalin.referralLink

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.quatalin.R
import dimens.scaledDp
import dimens.scaledSp
import theme.CoinGradientEnd
import theme.CoinGradientStart

@Composable
fun ReferralPointCardContent(
    isLoading: Boolean,
    taskPoints: Long,
    referralPoints: Long,
    totalPoints: Long,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.scaledDp, vertical = 10.scaledDp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 75-unit circle gets a diagonal gradient background, and the 35-unit coin image
            // is fitted at its centre.
            Box(
                modifier = Modifier
                    .size(75.scaledDp)
                    .background(Brush.linearGradient(listOf(CoinGradientStart, CoinGradientEnd)), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_coin_without_background),
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.scaledDp),
                    contentScale = ContentScale.Fit,
                )
            }

            Spacer(Modifier.width(10.scaledDp))

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The placeholder appears and disappears instantly, while the total animates. When
                // isLoading turns true, the placeholder and the fading-out total can be on screen
                // together for a moment.
                if (isLoading) {
                    TextPlaceholder(
                        modifier = Modifier
                            .width(100.scaledDp)
                            .height(15.scaledDp),
                    )
                }

                AnimatedVisibility(visible = !isLoading) {
                    // ReferralPointCardPoints returns something that is invoked at once with the
                    // AnimatedVisibilityScope receiver, so it runs inside the animated content.
                    ReferralPointCardPoints(
                        points = totalPoints,
                    )(this)
                }

                Spacer(Modifier.width(5.scaledDp))

                // A zero total gives an empty label, but the Text, its top padding and the spacer
                // before it still take part in the layout.
                Text(
                    text = if (totalPoints == 0L) "" else stringResource(R.string.points),
                    modifier = Modifier
                        .padding(top = 5.scaledDp),
                    color = Color.White,
                    fontSize = 14.scaledSp,
                )
            }
        }

        // isLoading is passed positionally as the first argument. For example, taskPoints 0 shows
        // "-", and 250 shows "250".
        PointsRow(
            isLoading,
            title = stringResource(R.string.points_earn_through_task),
            value = if (taskPoints == 0L) "-" else taskPoints.toString(),
        )

        Spacer(Modifier.height(5.scaledDp))

        // Uses the same zero-to-dash rule as the task row.
        PointsRow(
            isLoading,
            title = stringResource(R.string.points_earn_through_referral),
            value = if (referralPoints == 0L) "-" else referralPoints.toString(),
        )

        Spacer(Modifier.height(10.scaledDp))
    }
}
