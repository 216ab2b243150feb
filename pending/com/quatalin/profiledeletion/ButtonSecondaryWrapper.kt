/*
 * Packages a ButtonSecondary call as a Function2 of composer and changed value, replaying the
 * captured modifier, text, colors and click handler.
 */
package com.quatalin.profiledeletion

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class ButtonSecondaryWrapper(
    private val modifier: Modifier,
    private val text: String,
    private val color: Color,
    private val backgroundColor: Color,
    private val onClick: Function0<Unit>,
    private val changedFlags: Int

) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the stored flags, with bit 0x1 set, are passed
        // through updateChangedFlags instead.
        ButtonSecondary(
            modifier,
            text,
            color,
            backgroundColor,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 0x1)
        )
    }

}
