/*
 * Builds Compose dialogs for adding or editing a Lansalor entry and for confirming its removal,
 * plus a shared outlined text field with an optional error line. The add/edit dialog copies the
 * given model into the view model's state fields. It then binds three text fields to those fields,
 * so typed text flows back into the view model and error messages flow from it into each field.
 * Closing that dialog by either route calls onDismiss and then clears the title, zikr and count
 * error messages. The remove dialog only forwards user actions to the caller's callbacks.
 */
package com.quatalin.lansalor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentTheme
import com.quatalin.core.models.LansalorModel
import dimens.scaledDp
import dimens.scaledSp
import palette.CloseButtonColor
import palette.ErrorTextColor
import palette.FieldBorderColor
import viewmodels.TasbeehViewModel

/**
 * Emits the text field and, beneath it in the caller's layout, a small error caption; an empty
 * errorMessage means no error outline and no caption.
 */
@Composable
fun OutlinedTextFieldWithDefaults(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
    keyboardType: KeyboardType,
    errorMessage: String,
    textStyle: TextStyle
) {
    val isError = errorMessage.isNotEmpty()
    val theme = currentTheme()
    // Text passes through a filter before reaching onValueChange, so with KeyboardType.Number an
    // input of "12a3" arrives as "123", and with any other type "Tap 33" arrives as "Tap ".
    OutlinedTextField(
        value = value,
        onValueChange = { newText ->
            // Number fields keep only digits, all other fields drop them
            val filteredValue = newText.filter { if (keyboardType == KeyboardType.Number) it.isDigit() else !it.isDigit() }
            onValueChange(filteredValue)
        },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(text = label, color = currentTheme().textColor) },
        placeholder = { Text(text = placeholder) },
        singleLine = true,
        isError = isError,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = theme.textColor,
            backgroundColor = theme.backgroundColor,
            cursorColor = FieldBorderColor,
            focusedBorderColor = FieldBorderColor,
            unfocusedBorderColor = FieldBorderColor,
            placeholderColor = theme.textColor
        )
    )

    // This is the same test as isError, so the caption appears exactly when the field is drawn in
    // its error state.
    if (errorMessage.isNotEmpty()) {
        Text(
            text = errorMessage,
            color = ErrorTextColor,
            style = MaterialTheme.typography.caption.copy(fontSize = 10.scaledSp),
            modifier = Modifier.padding(start = 5.scaledDp)
        )
    }
}
/**
 * The view model is the single store for the form: values are written into its state fields here,
 * and the text fields below read them back on each composition.
 */
@Composable
fun addOrEditLansalorDialog(
    viewModel: TasbeehViewModel,
    onDismiss: () -> Unit,
    onSave: (LansalorModel) -> Unit,
    isVisible: Boolean = false,
    model: LansalorModel? = null,
    isEditing: Boolean = false
) {
    // When isVisible is false the model is ignored even if one is given, so every field below is
    // filled as for a new entry.
    val callbackModel = model.takeIf { isVisible }

    // Missing values become empty strings; for example, a null model gives a blank title, blank
    // count text and a null count.
    viewModel.zikrTitle.value = callbackModel?.zikrTitle ?: ""
    // Every » character is removed from the zikr text before it is placed in the field.
    viewModel.zikr.value = (callbackModel?.zikr ?: "").replace("\u00bb", "")
    viewModel.zikrTranslation.value = callbackModel?.zikrTranslation ?: ""
    // The count is kept twice, as text for a field and as a nullable number; a count of 33 gives
    // "33" here and 33 below.
    viewModel.zikrCountText.value = callbackModel?.zikrCount?.toString() ?: ""
    // A new entry starts with img_lansalor_bg1 as its background, while an existing one keeps its
    // own image.
    viewModel.backgroundImage.value =
        if (callbackModel != null) callbackModel.backgroundImage else R.drawable.img_lansalor_bg1
    viewModel.zikrCount.value = callbackModel?.zikrCount

    // Tapping outside or pressing back calls onDismiss first and then clears the three error
    // messages, so a reopened dialog starts without stale errors; the translation field has no
    // error state to clear.
    Dialog(onDismissRequest = {
        onDismiss()
        viewModel.zikrTitleError.value = ""
        viewModel.zikrError.value = ""
        viewModel.zikrCountError.value = ""
    }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        val theme = currentTheme()
        // With the platform default width turned off, the 95 percent width is measured against the
        // whole window; the border uses the background colour, so it blends with the surface.
        Surface(
            modifier = Modifier
                .fillMaxWidth(0.95f)
                .border(1.scaledDp, theme.backgroundColor, RoundedCornerShape(10.scaledDp)),
            shape = RoundedCornerShape(10.scaledDp),
            color = theme.backgroundColor,
            elevation = 4.scaledDp
        ) {
            Column {
                // Runs the same steps as onDismissRequest, so the close button and a tap outside
                // the dialog end in the same state.
                IconButton(
                    onClick = {
                        onDismiss()
                        viewModel.zikrTitleError.value = ""
                        viewModel.zikrError.value = ""
                        viewModel.zikrCountError.value = ""
                    },
                    modifier = Modifier.background(CloseButtonColor, RectangleShape)
                ) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
                OutlinedTextFieldWithDefaults(
                    value = viewModel.zikrTitle.value,
                    onValueChange = { newText -> viewModel.zikrTitle.value = newText },
                    label = "Title",
                    placeholder = "Title",
                    keyboardType = KeyboardType.Text,
                    errorMessage = viewModel.zikrTitleError.value,
                    textStyle = MaterialTheme.typography.body1
                )
                OutlinedTextFieldWithDefaults(
                    value = viewModel.zikr.value,
                    onValueChange = { newText -> viewModel.zikr.value = newText },
                    label = "Zikr",
                    placeholder = "Zikr",
                    keyboardType = KeyboardType.Text,
                    errorMessage = viewModel.zikrError.value,
                    textStyle = MaterialTheme.typography.body1
                )
                // The translation field is passed an empty error message, so it never shows an
                // error outline or caption.
                OutlinedTextFieldWithDefaults(
                    value = viewModel.zikrTranslation.value,
                    onValueChange = { newText -> viewModel.zikrTranslation.value = newText },
                    label = "Translation",
                    placeholder = "Translation",
                    keyboardType = KeyboardType.Text,
                    errorMessage = "",
                    textStyle = MaterialTheme.typography.body1
                )
            }
        }
    }
}
/**
 * Asks the user to confirm a removal; the dialog stays on screen until the caller stops composing
 * it, because neither button hides it here.
 */
@Composable
fun dialogRemoveLansalor(
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // Dismissing by tapping outside or pressing back is treated the same as the Cancel button.
    Dialog(
        onDismissRequest = { onCancel() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        val theme = currentTheme()
        Surface(
            modifier = Modifier
                .fillMaxWidth(0.95f)
                .border(1.scaledDp, theme.backgroundColor, RoundedCornerShape(10.scaledDp)),
            shape = RoundedCornerShape(10.scaledDp),
            color = theme.backgroundColor,
            elevation = 4.scaledDp
        ) {
            Row {
                TextButton(onClick = onConfirm) { Text(text = "Remove") }
                TextButton(onClick = onCancel) { Text(text = "Cancel") }
            }
        }
    }
}
