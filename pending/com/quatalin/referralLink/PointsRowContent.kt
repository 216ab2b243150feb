/*
 * Wraps PointsRow with fixed visible, text and label values as a (Composer, Int) callback. The
 * changed argument is ignored, and flags go through with bit 0 set, so 6 becomes 7.
 */
package com.quatalin.referralLink

import androidx.compose.runtime.Composer

internal class PointsRowContent(
    private val visible: Boolean,
    private val text: String,
    private val label: String,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        PointsRow(
            visible = visible,
            text = text,
            label = label,
            composer = composer,
            changed = flags or 1
        )
    }
}
