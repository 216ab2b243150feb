/*
 * Draws one tile of the background picker for items[index]: a 55-dp card showing that resource
 * through IconLambda. When the value equals viewModel.selectedBackground, the tile gets an accent
 * border and a tick badge. Clicking the tile runs SelectIconAction with the tile's value.
 */
package com.quatalin.lansalor

import dimens.scaledDp
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import colors.AppColors
import com.quatalin.R
import viewmodel.TasbeehViewModel

// One background option; the selected one gets a border and a tick badge.
internal class LansalorItemContent(private val items: List<Int>, private val viewModel: TasbeehViewModel) {
    /**
     * index must lie inside items, or items[index] throws; LansalorIconRowContent keeps this by
     * passing items.size as the item count. The scope argument is not used.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val icon = items[index]
        Box(modifier = Modifier) {
            val modifier4 = Modifier
                .padding(scaledDp(4))
                .height(scaledDp(55))
                .width(scaledDp(55))
            // The border width is 2 scaled dp for the selected tile and 0 otherwise, so every tile
            // gets the same modifier chain and unselected tiles simply draw no border.
            val dp0: Dp
            // The comparison is by value, so if backgrounds holds the same resource twice, both
            // tiles show as selected.
            if (viewModel.selectedBackground.value == icon) {
                dp0 = scaledDp(2)
            } else {
                dp0 = scaledDp(0)
            }
            val modifier5 = modifier4.border(dp0, AppColors.accent, RoundedCornerShape(scaledDp(4)))
            val modifier6 = modifier5.clickable(onClick = SelectIconAction(viewModel, icon))
            val roundedCornerShape = RoundedCornerShape(scaledDp(4))
            Card(modifier = modifier6, shape = roundedCornerShape) {
                IconLambda(icon)()
            }
            // The badge is declared after the card inside the Box, so it draws on top of it,
            // pinned to the top-end corner.
            if (viewModel.selectedBackground.value == icon) {
                val modifier2 = Modifier.fillMaxWidth().align(Alignment.TopEnd)
                Image(
                    painter = painterResource(R.drawable.tick_badge),
                    contentDescription = null,
                    modifier = modifier2,
                    contentScale = ContentScale.FillHeight
                )
            }
        }
    }
}
