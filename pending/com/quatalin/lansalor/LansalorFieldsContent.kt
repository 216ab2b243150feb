/*
 * Shows four outlined text fields for title, zikr, translation and count. Each field reads its
 * current value from the screen state and writes every edit back through a small handler that sets
 * one state field. The handlers are created anew on each composition and hold only the state
 * reference. Under title, zikr and count, the matching error state, when non-empty, is parsed and
 * shown as a string resource.
 */
package com.quatalin.lansalor

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quatalin.R
import dimens.scaledSp
import androidx.compose.ui.text.font.FontWeight
import state.TasbeehScreenState
import theme.appTypography

internal class LansalorFieldsContent(private val viewModel: TasbeehScreenState) {
    @Composable
    operator fun invoke() {
        outlinedLansalorTextField(
            value = viewModel.titleState.value,
            onValueChange = TitleChangeHandler(viewModel),
            label = stringResource(R.string.zikr_title),
            placeholder = stringResource(R.string.zikr_title),
            maxLines = 1,
            // The error state holds a string resource id, empty when there is no error
            supportingText =
                if (viewModel.titleErrorState.value.isNotEmpty())
                    stringResource(Integer.parseInt(viewModel.titleErrorState.value))
                else "",
            textStyle = appTypography().fieldText.copy(fontSize = scaledSp(15), fontWeight = FontWeight.B),
        )
        // The zikr text uses size 16 and a different weight from the title and translation fields.
        outlinedLansalorTextField(
            value = viewModel.zikrState.value,
            onValueChange = DescriptionChangeHandler(viewModel),
            label = stringResource(R.string.zikr),
            placeholder = stringResource(R.string.zikr),
            maxLines = 1,
            supportingText =
                if (viewModel.zikrErrorState.value.isNotEmpty())
                    stringResource(Integer.parseInt(viewModel.zikrErrorState.value))
                else "",
            textStyle = appTypography().fieldText.copy(fontSize = scaledSp(16), fontWeight = FontWeight.e),
        )
        // Translation has no error state, so its supporting text is always empty.
        outlinedLansalorTextField(
            value = viewModel.translationState.value,
            onValueChange = TranslationChangeHandler(viewModel),
            label = stringResource(R.string.zikr_translation),
            placeholder = stringResource(R.string.zikr_translation),
            maxLines = 1,
            supportingText = "",
            textStyle = appTypography().fieldText.copy(fontSize = scaledSp(15), fontWeight = FontWeight.B),
        )
        // The count field shows countText(), while its handler writes countState. That is the same
        // field SelectCountAction sets when a count chip is picked.
        outlinedLansalorTextField(
            value = viewModel.countText(),
            onValueChange = CountChangeHandler(viewModel),
            label = stringResource(R.string.zikr_count),
            placeholder = stringResource(R.string.zikr_count),
            maxLines = 3,
            supportingText =
                if (viewModel.countErrorState.value.isNotEmpty())
                    stringResource(Integer.parseInt(viewModel.countErrorState.value))
                else "",
            textStyle = appTypography().fieldText,
        )
    }
}
