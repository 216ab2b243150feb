/*
 * Shows a swipeable full-size pager of remote images, one page per string in list, driven by the
 * caller's PagerState. Each page copies its entry into a remembered string. It then builds a Coil
 * image request from that string, which shows a local placeholder drawable until loading finishes
 * and crops the result to fill the page.
 */
package com.quatalin.umrah360.slider

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

import com.quatalin.R

@OptIn(ExperimentalPagerApi::class)
@Composable
fun SliderView(
    state: PagerState,
    modifier: Modifier  = Modifier,
    list: List<String> = listOf(),
) {
    val sliderList = list
    // A single state holder shared by all pages; it starts empty, and each page assigns its own
    // entry just before reading it for the request.
    var url by remember {
        mutableStateOf("")
    }
    // The page count follows the list size, so page indices stay within 0 until size and an empty
    // list yields no pages.
    HorizontalPager(
        state = state,
        count = sliderList.size,
        modifier = modifier
    ) { page ->
        url = sliderList[page]
        Column(
            Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
            ) {
                // Scale.FILL sizes the decoded image to cover the target, which matches the Crop
                // scaling applied when drawing.
                val painter = rememberAsyncImagePainter(ImageRequest.Builder(
                    LocalContext.current).data(data = url).apply(block = fun ImageRequest.Builder.() {
                    placeholder(R.drawable.full_screen_overlay)
                    scale(Scale.FILL)
                }).build()
                )

                Image(
                    painter = painter,
                    contentDescription = "image",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

        }
    }
}
