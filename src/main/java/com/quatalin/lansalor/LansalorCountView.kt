package com.quatalin.lansalor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.quatalin.R
import dimens.scaledDp

/**
 * Fills its parent and stacks the two border images at the bottom, inset 5 scaledDp on each side.
 */
val countBorderLambda: @Composable () -> Unit = {
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 5.scaledDp, vertical = 5.scaledDp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The first border is drawn mirrored
        repeat(2) {
            // scaleX = -1 flips the drawing about the layer's centre and leaves layout size
            // unchanged, so both copies take the same space.
            Image(
                painterResource(id = R.drawable.lansalor_count_screen_border),
                null,
                Modifier
                    .graphicsLayer(scaleX = if (it == 0) -1f else 1f),
                contentScale = ContentScale.Fit
            )
        }
    }
}
