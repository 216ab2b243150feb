package com.quatalin.subscriptions

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// The first item takes a full line, the others one cell each.
internal object GridSpanLambda : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * Span 3 matches GridCells.Fixed(3) in LazyGridLambda; change both together.
     */
    override fun invoke(
        itemScope: LazyGridItemSpanScope,
        pos: Int,
    ): GridItemSpan = if (pos == 0) GridItemSpan(3) else GridItemSpan(1)
}
