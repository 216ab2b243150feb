/*
 * Lays out a centered confirmation panel: a heading, a question, a pill-shaped confirm button and
 * a tappable cancel label below it. The panel keeps no state, so each tap goes straight to one of
 * the two callbacks. All spacing goes through scaledDp, and every text colour except the button's
 * comes from currentTheme().b.
 */
package com.quatalin.lansalor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import colors.buttonBackgroundColor
import colors.buttonContentColor

import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentTheme

import dimens.scaledDp

import fonts.appFontFamily

/**
 * Confirmation body for removing a lansalor. It holds no state, so the caller decides what
 * confirming and cancelling do through the two callbacks.
 */
@Composable
internal fun removeLansalorContent(
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // The outer column fills the width, and spacedBy(10) puts a gap between its children on top of
    // each child's own top padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(scaledDp(15)),
        verticalArrangement = Arrangement.spacedBy(scaledDp(10))
    ) {

        // align centres the heading as a block, and textAlign keeps its lines centred if the text
        // wraps.
        Text(
            text = stringResource(R.string.remove_lansalor),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = scaledDp(5)),
            color = currentTheme().b,
            fontFamily = appFontFamily(),
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center,
        )

        // The question gets 20 of top padding, so it sits farther below the heading than the 10
        // spacing alone would give.
        Text(
            text = stringResource(R.string.are_you_sure_you_want_to_remove_from_my_lansalor),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = scaledDp(20)),
            color = currentTheme().b,
            fontFamily = appFontFamily(),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )

        // The inner column insets the actions by 40 at start and end, so the confirm button fills
        // only the width that remains.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = scaledDp(40), top = scaledDp(10), end = scaledDp(40))
        ) {

            // The fixed height of 32 with CircleShape gives fully rounded ends. onClick forwards
            // every tap to onConfirm without any guard, so a double tap calls it twice.
            Button(
                onClick = { onConfirm() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(scaledDp(32)),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = buttonBackgroundColor,
                    contentColor = buttonContentColor
                ),
                content = {
                    Text(text = stringResource(R.string.yes))
                }
            )

            // Cancel is plain text made clickable rather than a Button. Because padding comes
            // before clickable, the 15 of top padding lies outside the tappable area.
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = scaledDp(15))
                    .clickable { onCancel() },
                color = currentTheme().b,
                fontFamily = appFontFamily(),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center,
            )
        }
    }
}
