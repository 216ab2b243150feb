/*
 * Builds the create-or-edit dialog body as an object whose composable invoke() emits one scrolling
 * column of Compose UI. The fields, options row, background row and both buttons all read or write
 * the shared TasbeehViewModel, so the dialog keeps no form state of its own. Cancel runs
 * LansalorResetAction, which dismisses the dialog and clears the three error messages. OK runs
 * LansalorSaveAction, which validates the view model values and calls onSave only when they pass.
 * The optional lansalorModel goes to both the options row and the save action, so an edit keeps
 * the existing record's data.
 */
package com.quatalin.lansalor

import dimens.scaledDp
import dimens.scaledSp
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import colors.AppColors
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentTheme
import com.quatalin.core.models.LansalorModel
import viewmodel.TasbeehViewModel

/**
 * Create/edit lansalor form. It has a header, the input fields, an options row, a background
 * picker, and cancel/save buttons.
 */
internal class LansalorDialogContent internal constructor(
    private val isEdit: Boolean,
    private val isNew: Boolean,
    private val onDismiss: () -> Unit,
    private val viewModel: TasbeehViewModel,
    private val lansalorModel: LansalorModel?,
    private val onSave: (LansalorModel) -> Unit
) {
    /**
     * invoke is composable, so it must be called from inside a composition, for example as
     * LansalorDialogContent(...)() within a dialog's content lambda; theme colours are read again
     * on each recomposition.
     */
    @Composable
    operator fun invoke() {
        // The outer column scrolls vertically so every part of the form stays reachable when it is
        // taller than the dialog, and the remembered scroll state keeps the position across
        // recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(scaledDp(15)),
            verticalArrangement = Arrangement.spacedBy(scaledDp(5)),
            horizontalAlignment = Alignment.Start
        ) {
            // Header: title and close button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = scaledDp(7), end = scaledDp(5), bottom = scaledDp(10)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The edit title appears only when isEdit is true and isNew is false; isEdit =
                // true with isNew = true, or isEdit = false, both give the create title.
                val titleRes = if (isEdit && !isNew) R.string.edit_lansalor else R.string.create_lansalor
                // weight(1f, true) gives the title all the width left after the close card, so the
                // centred text is centred within that remaining space rather than across the whole
                // row.
                Text(
                    text = stringResource(titleRes),
                    modifier = Modifier
                        .weight(1f, true)
                        .padding(start = scaledDp(15)),
                    color = currentTheme().textColor,
                    fontFamily = f0.o_2.a(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h6.copy(fontSize = scaledSp(18), fontWeight = x2.o_2.H)
                )
                // The card is 20 scaled dp square with a corner radius of 20, which is more than
                // half its size, so the close control is drawn as a shadowed circle holding
                // CloseButtonContent built from onDismiss and the view model.
                Card(
                    modifier = Modifier
                        .size(scaledDp(20))
                        .shadow(scaledDp(1), RoundedCornerShape(scaledDp(20))),
                    shape = RoundedCornerShape(scaledDp(20))
                ) {
                    CloseButtonContent(onDismiss, viewModel)()
                }
            }
            // These selection colours reach only the field section below through the
            // CompositionLocalProvider; other text in the dialog keeps the default selection
            // colours.
            val selectionColors = TextSelectionColors(
                handleColor = AppColors.accent,
                backgroundColor = AppColors.selectionBackground
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(scaledDp(5)),
                verticalArrangement = Arrangement.spacedBy(scaledDp(5)),
                horizontalAlignment = Alignment.Start
            ) {
                // Only LansalorFieldsContent sees the accent handle and selection background,
                // because the provider wraps just this call.
                CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
                    LansalorFieldsContent(viewModel)()
                }
            }
            // The existing model is passed here so the options row can reflect the lansalor being
            // edited. It is null when creating.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = LansalorOptionsRowContent(viewModel, lansalorModel)
            )
            // Label for the background picker; body2 is copied with a fixed scaled font size so it
            // does not follow the theme's body2 size.
            Text(
                text = stringResource(R.string.choose_background),
                modifier = Modifier.padding(start = scaledDp(5)),
                color = currentTheme().textColor,
                fontFamily = f0.o_2.a(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2.copy(fontSize = scaledSp(14), fontWeight = x2.o_2.G)
            )
            // The start-aligned column would pin this row to the left, so
            // align(CenterHorizontally) centres the background tiles on their own.
            LazyRow(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                content = LansalorIconRowContent(viewModel)
            )
            Text(
                text = stringResource(R.string.select_a_background_for_bettering_the_lansalor_experience),
                modifier = Modifier.padding(start = scaledDp(5)),
                color = currentTheme().textColor,
                style = MaterialTheme.typography.body2.copy(fontSize = scaledSp(10), fontWeight = x2.o_2.f)
            )
            // Cancel and save buttons
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(scaledDp(20)),
                horizontalArrangement = Arrangement.spacedBy(scaledDp(15)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cancel gets its outlined look from the accent border over theme colours; both
                // buttons use weight 1f, so they split the row width equally after the 15-dp gap.
                Button(
                    onClick = LansalorResetAction(onDismiss, viewModel),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, true)
                        .border(scaledDp(1), AppColors.accent, RoundedCornerShape(scaledDp(8)))
                        .height(scaledDp(32)),
                    shape = RoundedCornerShape(scaledDp(8)),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = currentTheme().backgroundColor,
                        contentColor = currentTheme().textColor
                    )
                ) {
                    Text(text = stringResource(android.R.string.cancel))
                }
                // OK does not close the dialog itself: LansalorSaveAction has no onDismiss and
                // only calls onSave when all three error strings end up empty, so closing after a
                // save is up to the caller.
                Button(
                    onClick = LansalorSaveAction(viewModel, onSave, lansalorModel),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(scaledDp(32))
                        .weight(1f, true),
                    shape = RoundedCornerShape(scaledDp(8)),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AppColors.accent,
                        contentColor = AppColors.onAccent
                    )
                ) {
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        }
    }
}
