/*
 * Renders a referral card's point total as one bold white line, with a placeholder when the total
 * is zero.
 */
package com.quatalin.referralLink

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import dimens.scaledDp
import dimens.scaledSp
import theme.appTypography

internal class ReferralPointCardPoints(
    private val points: Long,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val points: Long = this.points
        val pointsText: String
        // Zero shows as "--" rather than "0". Any other value, including a negative one, prints
        // through toString, so 1500 gives "1500".
        if (points == 0L) {
            pointsText = "--"
        } else {
            pointsText = points.toString()
        }
        // The width is fixed at scaledDp(110) with one line and an ellipsis, so long totals are
        // cut off instead of wrapping.
        Text(
            pointsText,
            Modifier.width(scaledDp(110)),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTypography().numberStyle.copy(fontSize = scaledSp(30)),
        )
    }
}
