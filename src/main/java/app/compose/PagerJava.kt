@file:JvmName("PagerJava")

package app.compose

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

// Java callers of Compose's HorizontalPager (its Dp page spacing mangles the Kotlin name).
@Composable
@JvmName("HorizontalPager")
fun horizontalPager(
    state: PagerState,
    beyondViewportPageCount: Int,
    userScrollEnabled: Boolean,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = HorizontalPager(state, beyondViewportPageCount = beyondViewportPageCount, userScrollEnabled = userScrollEnabled, pageContent = pageContent)
