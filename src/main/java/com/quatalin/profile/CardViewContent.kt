/*
 * Lays out a full-width card surface at least 150dp tall, with corners rounded by 10 percent. The
 * card stacks two caller-supplied slots, and each slot receives a weighted Modifier that sets its
 * share of the height.
 */
package com.quatalin.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun CardView(
    modifier: Modifier,
    topContent: @Composable (modifier: Modifier) -> Unit,
    bottomContent: @Composable (modifier: Modifier) -> Unit,
) {
    Surface(
        modifier = modifier
            .heightIn(min = 150.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(10)
    ) {
        // The two weights split the Column's height 30:70, so a 200dp column gives 60dp to
        // topContent and 140dp to bottomContent.
        Column {
            topContent(
                Modifier.weight(0.3f),
            )
            bottomContent(
                Modifier.weight(0.7f),
            )
        }
    }
}
