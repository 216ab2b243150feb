/*
 * Lays out the dialog fields for title, zikr, translation and count. Each field shows a value
 * taken from view model state and gets a callback that writes edits back. Errors are stored as
 * strings holding a string resource id. An empty string means no error; otherwise the string is
 * converted with toInt and resolved through stringResource. The count field keeps two states: the
 * raw text and the last number it parsed.
 */
package com.quatalin.lansalor

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.quatalin.R
import dimens.scaledSp
import viewmodel.TasbeehViewModel
import androidx.compose.ui.text.font.FontWeight

/**
 * Shows the four lansalor dialog fields, each reading from and writing to state held by the view
 * model.
 */
class ZikrFieldsContent(
    private val viewModel: TasbeehViewModel
) {
    @Composable
    operator fun invoke() {
        // A non-empty titleError must be the decimal text of a string resource id, because toInt
        // runs on it during composition.
        LansalorDialogView(
            fieldValue = viewModel.title.value,
            onValueChange = TitleChanged(viewModel),
            label = stringResource(R.string.zikr_title),
            placeholder = stringResource(R.string.zikr_title),
            keyboardType = KeyboardType.Text,
            errorMessage = if (viewModel.titleError.value.isNotEmpty()) stringResource(viewModel.titleError.value.toInt()) else "",
            style = MaterialTheme.typography.i.copy(
                fontSize = scaledSp(15),
                fontWeight = FontWeight.F
            )
        )

        // The zikr field uses a 16 sp scaled font, one step larger than the 15 sp used by title
        // and translation.
        LansalorDialogView(
            fieldValue = viewModel.zikr.value,
            onValueChange = ZikrTextChanged(viewModel),
            label = stringResource(R.string.zikr),
            placeholder = stringResource(R.string.zikr),
            keyboardType = KeyboardType.Text,
            errorMessage = if (viewModel.zikrError.value.isNotEmpty()) stringResource(viewModel.zikrError.value.toInt()) else "",
            style = MaterialTheme.typography.i.copy(
                fontSize = scaledSp(16),
                fontWeight = FontWeight.e
            )
        )

        // Translation has no error state here, so its errorMessage is always empty.
        LansalorDialogView(
            fieldValue = viewModel.translation.value,
            onValueChange = TranslationChanged(viewModel),
            label = stringResource(R.string.zikr_translation),
            placeholder = stringResource(R.string.zikr_translation),
            keyboardType = KeyboardType.Text,
            errorMessage = "",
            style = MaterialTheme.typography.i.copy(
                fontSize = scaledSp(15),
                fontWeight = FontWeight.F
            )
        )

        // Each edit stores the raw text before it is parsed, so countText keeps the input even
        // when it is not a number.
        LansalorDialogView(
            fieldValue = viewModel.currentCount(),
            onValueChange = {
                viewModel.countText.value = it
                try {
                    // Example: typing "25" sets selectedCount to 25, which highlights chip 25 in
                    // the counts row. Input such as "", "2a" or "9999999999" (outside the Int
                    // range) throws and is ignored.
                    viewModel.selectedCount.value = it.toInt()
                } catch (e: NumberFormatException) {
                    // Non-numeric input keeps the previously selected count.
                }
            },
            label = stringResource(R.string.zikr_count),
            placeholder = stringResource(R.string.zikr_count),
            keyboardType = KeyboardType.Number,
            errorMessage = if (viewModel.countError.value.isNotEmpty()) stringResource(viewModel.countError.value.toInt()) else "",
            style = MaterialTheme.typography.i
        )
    }
}
