/*
 * Adds one clickable chip to a lazy row for each preset count held by the view model. Each chip
 * works out whether it is highlighted from three values: the selected count, the typed count and
 * the count of the lansalor being edited. Tapping a chip writes its count to both selectedCount
 * and countText, so the count field and the highlight change together. The content type lookup
 * pairs the counts with NullKey, so every item gets a null content type.
 */
package com.quatalin.lansalor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import colors.ChipBorder
import colors.SelectedChipBackground
import com.quatalin.authentication.ui.theme.currentTheme
import com.quatalin.core.models.LansalorModel
import dimens.scaledDp
import dimens.scaledSp
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import viewmodel.TasbeehViewModel
import androidx.compose.ui.text.font.FontWeight

/**
 * A row of preset count chips. lansalorModel is the lansalor being edited. When it is null, its
 * count is treated as 0.
 */
class ZikrCountsLazyRow(
    private val viewModel: TasbeehViewModel,
    private val lansalorModel: LansalorModel?
) {
    /**
     * Declared as a RowScope extension so that weight and align on the chip modifiers resolve
     * against the enclosing row, while lazyRow receives the items.
     */
    fun RowScope.invoke(lazyRow: LazyListScope) {
        // The list is read once, so the item count and the index lookups below use the same list.
        val counts = viewModel.counts
        // A null key makes the lazy list identify items by their position.
        lazyRow.items(
            count = counts.size,
            key = null,
            contentType = IndexedItemLookup(counts, NullKey)
        ) { index ->
            val count = counts[index]
            // A chip is highlighted when it is the chosen count, or when the typed count
            // equals both this chip and the count of the lansalor being edited.
            val isSelected = try {
                // Example: if selectedCount is 33, chip 33 is highlighted whatever the typed text
                // is. If selectedCount matches no chip, the lansalor count is 100 and the typed
                // text is "100", then chip 100 is highlighted. With no lansalor the count is
                // treated as 0, so the same typed text highlights nothing.
                if (viewModel.selectedCount.value == count) {
                    true
                } else {
                    (lansalorModel?.zikrCount ?: 0) == viewModel.currentCount().toInt() &&
                        viewModel.currentCount().toInt() == count
                }
            } catch (e: NumberFormatException) {
                // Only the fallback branch can throw. Text such as "" or "abc" makes
                // currentCount().toInt() fail, so the chip is shown as not selected.
                false
            }

            Surface(
                modifier = k.c(
                    k.j(
                        Modifier
                            .padding(
                                top = scaledDp(8),
                                bottom = scaledDp(8),
                                start = scaledDp(10),
                                end = scaledDp(10)
                            )
                            .weight(1f, fill = true),
                        scaledDp(44)
                    ),
                    scaledDp(22)
                )
                    .border(
                        scaledDp(1),
                        if (isSelected) Color.h else ChipBorder,
                        RoundedCornerShape(scaledDp(4))
                    )
                    .clickable {
                        // The number and its text form are written together so that the numeric
                        // selection and the count field agree.
                        viewModel.selectedCount.value = count
                        viewModel.countText.value = count.toString()
                    },
                shape = RoundedCornerShape(scaledDp(4)),
                color = currentTheme.surface
            ) {
                // Selected chips swap colours: the label uses the surface colour over
                // SelectedChipBackground, while unselected chips use onSurface text.
                Text(
                    text = count.toString(),
                    modifier = k.c
                        .background(if (isSelected) SelectedChipBackground else Color.h, RectangleShape)
                        .align(Alignment.CenterVertically),
                    color = if (isSelected) currentTheme.surface else currentTheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.f.copy(
                        fontSize = scaledSp(15),
                        fontWeight = FontWeight.F
                    )
                )
            }
        }
    }
}
