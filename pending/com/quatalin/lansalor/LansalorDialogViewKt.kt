/*
 * Compose UI for two dialogs that work on TasbeehScreenState: a form to create or edit a lansalor,
 * and a yes/no prompt about discarding changes. The form copies the given LansalorModel into the
 * view model's state fields while it composes. Each input is drawn by the shared text-field
 * helper, which filters characters and shows the field's error text. Every path that cancels runs
 * through a local close(), which also clears the three error fields. Done clears the errors too,
 * then hands a model to onDone. The discard dialog only reports which button was pressed; the
 * caller decides when to stop showing either dialog.
 */
package com.quatalin.lansalor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors
import com.quatalin.core.models.LansalorModel

import dimens.scaledDp as responsiveDp
import dimens.scaledSp as responsiveSp

import palette.CloseIconBackground
import palette.ErrorText
import palette.FieldBorder

import viewmodel.TasbeehScreenState

/**
 * Single-line outlined field that fills the width and uses theme colors. Its input is filtered by
 * keyboard type, and an error message below it appears whenever errorMessage is non-empty.
 */
@Composable
fun OutlinedTextFieldWithDefaults(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
    keyboardType: KeyboardType,
    errorMessage: String,
    textStyle: TextStyle,
) {
    // All three border colors are FieldBorder, so the border color does not change with focus. The
    // placeholder is drawn in the same color as the typed text.
    val outlinedTextFieldColors =
        TextFieldDefaults.outlinedTextFieldColors(
            textColor = currentColors().textColor,
            placeholderColor = currentColors().textColor,
            backgroundColor = currentColors().surfaceColor,
            cursorColor = FieldBorder,
            focusedBorderColor = FieldBorder,
            unfocusedBorderColor = FieldBorder,
        )
    // The field shows whatever the caller stores back into value. A caller that ignores
    // onValueChange leaves the text unchanged on screen.
    OutlinedTextField(
        value,
        { newValue ->
            // Number fields keep only digits, all other fields drop digits
            val filteredInput =
                newValue.filter {
                    // With KeyboardType.Number, "1a2" becomes "12"; with KeyboardType.Text, "abc
                    // 33" becomes "abc ". Any type other than Number, Decimal included, removes
                    // digits.
                    if (keyboardType == KeyboardType.Number) it.isDigit() else it.isDigit().not()
                }
            // Only the filtered string reaches the caller, so rejected characters never land in
            // view model state.
            onValueChange(filteredInput)
        },
        modifier = Modifier.fillMaxWidth(1f),
        textStyle = textStyle,
        label = {
            Text(
                label,
                color = currentColors().textColor,
            )
        },
        placeholder = {
            Text(placeholder)
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        isError = errorMessage.isNotEmpty(),
        colors = outlinedTextFieldColors
    )
    // The same empty check also drives isError above. Setting the message to "" removes the red
    // outline and the text below together.
    if (errorMessage.isNotEmpty()) {
        val errorColor = ErrorText
        // The error text is indented 5 scaled dp and drawn at 10 scaled sp, smaller than the field
        // text.
        Text(
            errorMessage,
            modifier = Modifier.padding(start = responsiveDp(5)),
            color = errorColor,
            style =
            MaterialTheme.typography.body2.copy(
                fontSize = responsiveSp(10),
            ),
        )
    }
}

/**
 * Shows the create/edit form. When isCreating is false, Done passes the edit lansalor through a
 * non-null assertion, so the caller must then pass lansalorExists true with a non-null lansalor.
 * While creating, the result comes from the view model's state fields.
 */
@Composable
fun addOrEditLansalorDialog(
    viewModel: TasbeehScreenState,
    onCancel: () -> Unit,
    onDone: (LansalorModel) -> Unit,
    lansalorExists: Boolean = false,
    lansalor: LansalorModel? = null,
    isCreating: Boolean = false,
) {
    // A lansalor passed with lansalorExists false is ignored, and the fields start blank.
    val editLansalor = if (lansalorExists) lansalor else null
    // These assignments write the view model's state during composition, so they run each time
    // this function composes, not only on first display.
    viewModel.zikrTitle.value = editLansalor?.zikrTitle ?: ""
    // Every "»" in the stored zikr is removed before editing; for example "ab»" becomes "ab". A
    // null zikr gives "".
    viewModel.zikr.value = editLansalor?.zikr?.replace("»", "", false) ?: ""
    viewModel.zikrTranslation.value = editLansalor?.zikrTranslation ?: ""
    // The count is shown as text: 33 becomes "33", and a missing model gives "", so the field
    // starts empty.
    viewModel.zikrCountText.value = editLansalor?.zikrCount?.toString() ?: ""

    // With no lansalor to edit, the background falls back to img_lansalor_bg1.
    viewModel.backgroundImage.value = editLansalor?.backgroundImage ?: R.drawable.img_lansalor_bg1
    // Stays null when there is no lansalor to edit, until the count field parses a number.
    viewModel.zikrCount.value = editLansalor?.zikrCount

    // onCancel runs first, then the three error messages are reset, so the dialog opens next time
    // without stale errors.
    fun close() {
        onCancel()
        viewModel.titleError.value = ""
        viewModel.zikrError.value = ""
        viewModel.countError.value = ""
    }

    // A back press or a tap outside the dialog takes the same path as the close button. Turning
    // off the platform default width lets the card use 95% of the window width.
    Dialog(onDismissRequest = {
        close()
    }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        val backgroundColor = currentColors().surfaceColor
        val elevation = responsiveDp(4)
        // The border is drawn in the same surface color as the card background, so it blends with
        // the card edge.
        Card(
            shape = RoundedCornerShape(responsiveDp(10)),
            modifier =
            Modifier
                .fillMaxWidth(0.95f)
                .border(responsiveDp(1), currentColors().surfaceColor, RoundedCornerShape(responsiveDp(10))),
            backgroundColor = backgroundColor,
            elevation = elevation,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header always uses title_edit_lansalor, even when isCreating is true.
                val header = stringResource(R.string.title_edit_lansalor)
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = header,
                        modifier =
                        Modifier.padding(
                            top = responsiveDp(5),
                            start = responsiveDp(15),
                            end = responsiveDp(15),
                            bottom = responsiveDp(5),
                        ),
                        color = currentColors().textColor,
                        style =
                        MaterialTheme.typography.h6.copy(
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.SemiBold,
                        ),
                    )
                    // This inner row takes the width the header text leaves free and pushes the
                    // close button to the far end.
                    Row(
                        modifier = Modifier.fillMaxWidth(1f),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        IconButton(
                            onClick = { close() },
                            modifier = Modifier.background(CloseIconBackground, RectangleShape),
                        ) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                }
                // verticalScroll lets the stacked fields scroll when they are taller than the
                // space the dialog has.
                Row(
                    modifier =
                    Modifier
                        .fillMaxWidth(1f)
                        .padding(
                            start = responsiveDp(25),
                            top = responsiveDp(15),
                            end = responsiveDp(14),
                        ).verticalScroll(rememberScrollState()),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.fillMaxWidth(1f)) {
                        // The title uses a text keyboard, so the helper strips any digits typed
                        // into the title.
                        OutlinedTextFieldWithDefaults(
                            viewModel.zikrTitle.value,
                            { viewModel.zikrTitle.value = it },
                            stringResource(R.string.title_lansalor_title2) + "*",
                            placeholder = stringResource(R.string.hint_add_lansalor_title),
                            keyboardType = KeyboardType.Text,
                            errorMessage = viewModel.titleError.value,
                            textStyle = MaterialTheme.typography.body1,
                        )
                        Spacer(modifier = Modifier.height(responsiveDp(10)))
                        // The count field accepts digits only, so its text is always empty or all
                        // digits.
                        OutlinedTextFieldWithDefaults(
                            viewModel.zikrCountText.value,
                            {
                                // The raw text is stored even when it cannot be parsed, so the
                                // field always shows exactly what was typed.
                                viewModel.zikrCountText.value = it
                                // zikrCount changes only on a successful parse. Deleting "33" down
                                // to "3" sets 3; deleting again to "" throws, so zikrCount stays
                                // 3. Input larger than the Int range, such as "99999999999", also
                                // throws and keeps the earlier value.
                                try {
                                    viewModel.zikrCount.value = it.toInt()
                                } catch (_: NumberFormatException) {
                                }
                            },
                            stringResource(R.string.title_lansalor_counts) + "*",
                            placeholder = stringResource(R.string.hint_add_lansalor_counts),
                            keyboardType = KeyboardType.Number,
                            errorMessage = viewModel.countError.value,
                            textStyle = MaterialTheme.typography.body1,
                        )
                        Spacer(modifier = Modifier.height(responsiveDp(20)))
                        // The zikr and translation fields appear only while creating. When
                        // editing, only the title and count can be changed on screen.
                        if (isCreating) {
                            // The zikr field uses a text keyboard, so digits are removed. A 20 sp
                            // line height gives its script more vertical room than the other
                            // fields.
                            OutlinedTextFieldWithDefaults(
                                viewModel.zikr.value,
                                { viewModel.zikr.value = it },
                                stringResource(R.string.title_lansalor_zikr) + "*",
                                placeholder = stringResource(R.string.hint_add_lansalor_zikr_arabic),
                                keyboardType = KeyboardType.Text,
                                errorMessage = viewModel.zikrError.value,
                                textStyle =
                                MaterialTheme.typography.body1.copy(
                                    lineHeight = responsiveSp(20),
                                ),
                            )
                            Spacer(modifier = Modifier.height(responsiveDp(20)))
                            // The translation is optional. Its label has no "*", and it gets an
                            // empty error message, so it never shows an error.
                            OutlinedTextFieldWithDefaults(
                                viewModel.zikrTranslation.value,
                                { viewModel.zikrTranslation.value = it },
                                stringResource(R.string.title_lansalor_zikr_translation),
                                placeholder = stringResource(R.string.hint_add_lansalor_zikr_translation),
                                keyboardType = KeyboardType.Text,
                                errorMessage = "",
                                textStyle = MaterialTheme.typography.body1,
                            )
                        }
                    }
                }
                // All three error messages are cleared before the lansalor is built. When creating,
                // the result comes from viewModel.createNewLansalor(), and otherwise the lansalor
                // given for editing is passed to onDone.
                Button(
                    onClick = {
                        viewModel.titleError.value = ""
                        viewModel.zikrError.value = ""
                        viewModel.countError.value = ""
                        val editingLansalor = if (isCreating) viewModel.createNewLansalor() else editLansalor
                        onDone(editingLansalor!!)
                    },
                    modifier =
                    Modifier
                        .width(responsiveDp(90))
                        .height(responsiveDp(35))
                        .align(Alignment.CenterHorizontally),
                    colors = ButtonDefaults.buttonColors(backgroundColor = currentColors().textColor),
                ) {
                    // The button label is bold body1 text on a button whose background is the
                    // theme text color.
                    Text(
                        stringResource(R.string.title_done),
                        style =
                        MaterialTheme.typography.body1.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
                // Bottom spacing keeps the Done button off the card's lower edge.
                Spacer(modifier = Modifier.height(responsiveDp(10)))
            }
        }
    }
}

/** A composable that asks for discard changes on lansalor
 *
 * @param onCancel
 * @param onYes
 * */
@Composable
fun dialogRemoveLansalor(
    onCancel: () -> Unit,
    onYes: () -> Unit,
) {
    // Unlike the form's close(), this only calls onCancel, because the discard dialog has no error
    // state to reset.
    fun close() {
        onCancel()
    }
    // Dismissing with back or an outside tap counts as "No", because it runs close().
    Dialog(onDismissRequest = {
        close()
    }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        val elevation = responsiveDp(4)
        // The card's shape, border, width and elevation match the form dialog, so both dialogs
        // look alike.
        Card(
            shape = RoundedCornerShape(responsiveDp(10)),
            modifier =
            Modifier
                .fillMaxWidth(0.95f)
                .border(responsiveDp(1), currentColors().surfaceColor, RoundedCornerShape(responsiveDp(10))),
            backgroundColor = currentColors().surfaceColor,
            elevation = elevation,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(responsiveDp(10)))
                // The bold heading is aligned to the start edge, unlike the form header, which is
                // centered.
                val textDiscard = stringResource(R.string.title_discard_change)
                Row(
                    modifier =
                    Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = responsiveDp(10)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = textDiscard,
                        modifier =
                        Modifier.padding(
                            top = responsiveDp(5),
                            start = responsiveDp(10),
                            end = responsiveDp(10),
                            bottom = responsiveDp(10),
                        ),
                        style =
                        MaterialTheme.typography.h6.copy(
                            textAlign = TextAlign.Start,
                            color = currentColors().textColor,
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
                Spacer(modifier = Modifier.height(responsiveDp(10)))
                // The warning body sits under the heading with the same 10 scaled dp horizontal
                // padding.
                Text(
                    stringResource(R.string.title_warning_discard_chage2),
                    modifier = Modifier.padding(horizontal = responsiveDp(10)),
                    color = currentColors().textColor,
                    style =
                    MaterialTheme.typography.body1.copy(
                        textAlign = TextAlign.Start,
                    ),
                )
                Spacer(modifier = Modifier.height(responsiveDp(10)))
                // A full-width 1 dp line separates the message from the button row.
                Divider(
                    modifier = Modifier.fillMaxWidth(1f),
                    color = FieldBorder,
                    thickness = 1.dp,
                )
                // The two buttons each take weight 0.5, so they split the row evenly around the
                // vertical divider.
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    val yesTitle = stringResource(R.string.title_yes)
                    // Yes only calls onYes, not onCancel. The dialog stays visible until the
                    // caller stops composing it.
                    TextButton(
                        onClick = { onYes() },
                        modifier =
                        Modifier
                            .height(responsiveDp(40))
                            .weight(0.5f),
                    ) {
                        Text(
                            yesTitle,
                            style = MaterialTheme.typography.body1,
                        )
                    }
                    // Sized 1 dp wide and 40 scaled dp tall to match the buttons, so it draws as a
                    // vertical separator between Yes and No.
                    Divider(
                        modifier =
                        Modifier
                            .width(1.dp)
                            .height(responsiveDp(40)),
                        color = FieldBorder,
                        thickness = 1.dp,
                    )
                    val noTitle = stringResource(R.string.title_no)
                    // No takes the same path as dismissing the dialog and reports a cancel through
                    // onCancel.
                    TextButton(
                        onClick = { close() },
                        modifier =
                        Modifier
                            .height(responsiveDp(40))
                            .weight(0.5f),
                    ) {
                        Text(
                            noTitle,
                            style = MaterialTheme.typography.body1,
                        )
                    }
                }
            }
        }
    }
}
