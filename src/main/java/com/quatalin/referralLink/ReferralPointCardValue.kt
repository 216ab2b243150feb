/*
 * Shows a points total as one line of bold white text at 30 scaled sp, based on the theme's h4
 * style, for use inside an animated visibility block.
 */
package com.quatalin.referralLink

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import dimens.scaledDp
import dimens.scaledSp

internal class ReferralPointCardValue(
    private val points: Long
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        Text(
            // Zero points are shown as a dash placeholder.
            text = if (points == 0L) "--" else points.toString(),
            modifier = Modifier.width(110.scaledDp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h4.copy(
                fontSize = 30.scaledSp
            )
        )
    }
}
