/*
 * Renders one quick tools item in a lazy list. It records in the changed bitmask whether the item
 * scope and the index differ from the last composition, then either skips the group or draws the
 * tool at that index as a clickable captioned image.
 */
package com.quatalin.quran.surahAndParah

import adapter.ImageWithCaption
import app.quran.adapter.QuickToolsModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class QuickToolsItemContent(
    val items: List<QuickToolsModel>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        address: Int,
        composer: Composer,
        changed: Int
    ) {
        @Suppress("NAME_SHADOWING")
        var changed = changed
        // Record whether the item scope and the index changed since the last composition
        if (changed and 0b0110 == 0) {
            // Bits 1-2 track itemScope: 0b0100 if the composer reports it changed, 0b0010 if it
            // did not.
            changed = changed or if (composer.changed(itemScope))
                0b0100
            else
                0b0010
        }
        if (changed and 0b00110000 == 0) {
            // Bits 4-5 do the same for the index: 0b00100000 if it changed, 0b00010000 if it did
            // not.
            changed = changed or if (composer.changed(address))
                0b00100000
            else
                0b00010000
        }
        // Skips only if bits 1, 4 and 7 are set and bit 0 is clear. For example, changed 0 with
        // both inputs unchanged gives 0b00010010; bit 7 is clear, so it still recomposes.
        if (changed and 0b10010011 == 0b10010010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val tool = items[address]
            composer.startReplaceableGroup(-1472837143)
            ImageWithCaption(
                caption = tool.nameRes,
                contentDescription = tool.contentDescriptionRes,
                image = tool.imageRes,
                modifier = Modifier.clickable { tool.onClick() },
                composer = composer,
                changed = 0b0000,
            )
            composer.endReplaceableGroup()
        }
    }
}
