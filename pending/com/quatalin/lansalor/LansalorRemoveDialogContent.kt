/*
 * Draws the confirmation body as one vertical stack: a centered title, a centered question, and
 * then a narrower group holding a rounded, full-width button over a tappable cancel label. An
 * instance is created once with its two callbacks and is then called like a composable function
 * through invoke. The only way a tap leaves this code is through those two callbacks.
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import colors.ButtonBackgroundColor
import colors.ButtonContentColor

import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors

import dimens.scaledDp

import fonts.appFontFamily

import typography.appTypography

/**
 * Dialog body for removing a lansalor; both actions are handed in by the caller, so this class
 * never removes or dismisses anything itself.
 */
internal class LansalorRemoveDialogContent(
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
) {
    /**
     * Must run inside a composition, because stringResource reads the current resources from it.
     */
    @Composable
    operator fun invoke() {
        // spacedBy(10) adds a gap between the title, the question and the button group, on top of
        // each child's own top padding. So the question sits 10 + 20 = 30 scaled units below the
        // title.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(scaledDp(15)),
            verticalArrangement = Arrangement.spacedBy(scaledDp(10)),
        ) {
            // The title uses the same remove_lansalor string as the confirm button, so editing
            // that resource changes both.
            Text(
                text = stringResource(R.string.remove_lansalor),
                style = appTypography().titleStyle,
                fontFamily = appFontFamily(),
                color = currentColors().textColor,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = scaledDp(5)),
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(R.string.are_you_sure_you_want_to_remove_from_my_lansalor),
                style = appTypography().bodyStyle,
                fontFamily = appFontFamily(),
                color = currentColors().textColor,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = scaledDp(20)),
                textAlign = TextAlign.Center,
            )
            // The 40-unit side insets add to the outer 15, so the button spans the dialog width
            // minus 110 scaled units (55 on each side).
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = scaledDp(10), start = scaledDp(40), end = scaledDp(40)),
            ) {
                // remember keyed on onConfirm keeps the same click lambda across recompositions
                // and builds a new one only when a different onConfirm is passed in.
                Button(
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ButtonBackgroundColor,
                        contentColor = ButtonContentColor,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(scaledDp(32)),
                    shape = CircleShape,
                    onClick = remember(onConfirm) { { onConfirm() } },
                ) {
                    Text(text = stringResource(R.string.remove_lansalor))
                }
                // Cancel is styled text rather than a second button. Because clickable comes after
                // padding, the 15-unit gap above the label is not part of the tappable area.
                Text(
                    text = stringResource(R.string.cancel),
                    style = appTypography().bodyStyle,
                    fontFamily = appFontFamily(),
                    color = currentColors().textColor,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = scaledDp(15))
                        .clickable(onClick = remember(onCancel) { { onCancel() } }),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
