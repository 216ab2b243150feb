/*
 * Draws one selectable subscription option as a column: an uppercase header strip on the given
 * color, a gap, then a row with the price, a slash, the tenure and a circle check box pushed to
 * the right. The selected flag switches the header text, the price row and the check box between
 * their selected and unselected colors. The body is skipped when the change flags report no change
 * and the composer is skipping.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quatalin.authentication.ui.theme.currentColors as currentTheme
import theme.SelectedCheckColor
import theme.SelectedTitleColor
import theme.UnselectedTitleColor

internal class SubscriptionItemContent(
    val color: Color,
    val text: String,
    val selected: Boolean,
    val unselectedColor: Color,
    val price: String,
    val tenure: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // uppercase() is locale-invariant, so the header reads the same under any device
                // language; background comes before padding, so the color fills the full-width
                // strip and the 3dp inset around the text.
                Text(
                    text = text.uppercase(),
                    modifier =
                        Modifier
                            .fillMaxWidth(1f)
                            .background(color)
                            .wrapContentHeight()
                            .padding(3.dp),
                    color =
                        if (selected) {
                            SelectedTitleColor
                        } else {
                            UnselectedTitleColor
                        },
                    style = MaterialTheme.typography.body1,
                )
                // A 5dp padding on an empty spacer leaves a 10dp vertical gap, 5dp above it and
                // 5dp below it.
                Spacer(
                    modifier = Modifier.padding(5.dp),
                )
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The selected price row takes the theme's accent color; otherwise it uses the
                    // unselectedColor passed in.
                    val contentColor =
                        if (selected) {
                            currentTheme().accentColor
                        } else {
                            unselectedColor
                        }
                    Text(
                        text = price,
                        color = contentColor,
                        style = MaterialTheme.typography.h6,
                    )
                    Text(
                        text = " /",
                        color = contentColor,
                        style = MaterialTheme.typography.body1,
                    )
                    Text(
                        text = tenure,
                        color = contentColor,
                        style = MaterialTheme.typography.body1,
                    )
                    // The width left after the texts is split 2 to 1 between this spacer and the
                    // check box, so 90dp left over gives 60dp of space and a 30dp check box.
                    Spacer(
                        modifier = Modifier.weight(1f),
                    )
                    // The change flags passed are 0, so circleCheckBox gets no hint about which
                    // arguments changed.
                    circleCheckBox(
                        selected,
                        Modifier.weight(.5f),
                        null,
                        if (selected) {
                            SelectedCheckColor
                        } else {
                            unselectedColor
                        },
                        composer,
                        0,
                    )
                }
            }
        }
    }
}
