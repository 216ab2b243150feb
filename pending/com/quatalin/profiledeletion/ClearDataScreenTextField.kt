/*
 * Shows a single-line outlined field bound to textState, where the user types DELETE to confirm,
 * plus a warning line beneath it while showWarningState is true. Every edit goes through
 * ClearDataScreenTextChangeLambda, which clears the warning flag and then stores the new text, so
 * the error border and the message disappear as soon as the user types. Nothing in this class sets
 * the warning back to true.
 */
package com.quatalin.profiledeletion

import a0.f_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentTheme

internal class ClearDataScreenTextField(
    private val modifier: Modifier,
    private val textState: MutableState<String>,
    private val showWarningState: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Reading textState.value during composition makes this invoke recompose whenever the text
        // changes.
        var text: String = textState.value
        // remember has no keys, so the change lambda built on the first composition is kept for
        // later ones, along with the states it captured then.
        OutlinedTextField(
            value = text,
            onValueChange = remember { ClearDataScreenTextChangeLambda(showWarningState, textState) },
            modifier = modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 64.dp, vertical = 8.dp),
            textStyle = MaterialTheme.typography
                .l.copy(
                    fontSize = f_2.f(12, composer, 6),
                    textDirection = TextDirection.Ltr
                ),
            placeholder = {
                Text(text = "DELETE")
            },

            singleLine = true,
            maxLines = 1,
            isError = showWarningState.value,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = currentTheme().primary,
                unfocusedBorderColor = Color.d,
                errorBorderColor = Color.f,
                focusedBorderColor = currentTheme().primary,
                cursorColor = currentTheme().primary,
                placeholderColor = Color.d,
            ),
        )
        // The warning reuses the caller's modifier and the same 64 dp by 8 dp padding, which lines
        // it up with the field above.
        when {
            showWarningState.value -> {
                Text(
                    text = stringResource(R.string.please_write_delete),
                    modifier = modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = 64.dp, vertical = 8.dp),
                    color = Color.f,
                    textAlign = TextAlign.Start
                )
            }
        }
    }


}
