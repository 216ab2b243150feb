/*
 * Draws a centered horizontal row of short flat bars that marks which slider page is current. Each
 * of the count bars is 10dp wide and 2dp tall, and a bar takes the selected color only where its
 * index equals selectedIndex. Spacers separate the bars, with none after the last. The caller
 * supplies both values, and nothing is stored here.
 */
package com.quatalin.umrah360.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi

import theme.DotsColors

@OptIn(ExperimentalPagerApi::class)
@Composable
fun DotsIndicator(
    selectedIndex: Int,
    count: Int
) {
    LazyRow(
        Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(vertical = 80.dp)
            .testTag("sliderDots"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom
    ){
        // A count of zero draws nothing, and a selectedIndex outside 0 until count leaves every
        // bar in the unselected color.
        items(count) { index ->
            if(index == selectedIndex) {
                Box(modifier = Modifier
                    .height(2.dp)
                    .width(10.dp)
                    .clip(RectangleShape)
                    .background(color = DotsColors.selected),)
            }else{
                // default dot color and style
                Box(modifier = Modifier
                    .height(2.dp)
                    .width(10.dp)
                    .clip(RectangleShape)
                    .background(color = DotsColors.unselected),)
            }

            // The spacer has no size of its own, so 2dp of padding on each side makes a 4dp gap;
            // with count 3 the row is bar, gap, bar, gap, bar.
            if(index != count - 1) {
                Spacer(modifier = Modifier.padding(horizontal = 2.dp)) // distance between Dots
            }
        }

    }
}
