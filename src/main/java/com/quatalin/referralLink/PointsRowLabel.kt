/*
 * Draws the fixed label as bold white text at 14 scaled sp, based on the theme's h6 style, as
 * content for an animated visibility block. The visibility scope it receives is not used.
 */
package com.quatalin.referralLink

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import dimens.scaledSp

internal class PointsRowLabel(
    private val text: String
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        Text(
            text = text,
            color = Color.White,
            style = MaterialTheme.typography.h6.copy(
                fontSize = 14.scaledSp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
