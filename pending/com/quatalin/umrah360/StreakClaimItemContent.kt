/*
 * Renders the lazy list row at a given index, showing items[index] with the current selected
 * index. It first merges its own change bits for the item scope and the index into the caller's
 * mask.
 */
package com.quatalin.umrah360

import androidx.compose.foundation.lazy.LazyItemScope
import com.quatalin.core.models.InAppProduct
import androidx.compose.runtime.MutableState

/**
 * Item content lambda for StreakClaimScreen's LazyColumn. Renders one
 * RowInAppProduct per item.
 */
class StreakClaimItemContent(
    private val items: List<InAppProduct>,
    private val selectedIndexState: MutableState<Int>,
    private val viewModel: UmrahViewModel
) : (LazyItemScope, Int, n0.d_2, Int) -> Unit {

    override fun invoke(lazyItem: LazyItemScope, index: Int, c: n0.d_2, changed: Int) {
        var bitmask = changed
        // Bits 0x4 or 0x2 are added only when the caller left the 0xE bits empty.
        if ((changed and 0xE) == 0) {
            bitmask = bitmask or if (c.G(lazyItem)) 0x4 else 0x2
        }

        if ((changed and 0x70) == 0) {
            bitmask = bitmask or if (c.d(index)) 0x20 else 0x10
        }

        // The skip path needs the masked bits to equal exactly 146, which is 0x2 plus 0x10 plus
        // 0x80.
        if ((bitmask and 0x2DB) != 146 || !c.k()) {
            // An index outside the list throws IndexOutOfBoundsException.
            val product = items[index]
            // A new StreakClaimScreenSelectHandler is created on every render.
            RowInAppProduct(
                selectedIndexState.value,
                product,
                StreakClaimScreenSelectHandler(viewModel),
                c,
                0x40
            )
        } else {
            c.A()
        }
    }
}
