/*
 * Composable UI for the profile deletion flow. ProfileDeletionScreen collects the view model's
 * uiState with lifecycle awareness and chooses a screen from the string in state.screen. Each
 * screen is wrapped in a full-size Surface painted with the theme background, and it receives a
 * (DeletionStatus) -> Unit callback built from the view model, so user actions go back through the
 * view model. The remaining composables are shared pieces: an alert dialog, primary and secondary
 * buttons, and a top bar with a back icon, all colored from currentTheme.
 */
package com.quatalin.profiledeletion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quatalin.authentication.ui.theme.currentTheme
import com.quatalin.authentication.ui.theme.diagonalGradientBackground
import dimens.scaledSp

@Composable
fun AlertDialogExample(
    onConfirmation: () -> Unit,
    onError: () -> Unit,
    dialogTitle: String,
    dialogText: String
) {
    // Dismissing the dialog by tapping outside it or pressing back calls onError, not
    // onConfirmation, so only the OK button reaches the confirmation path.
    AlertDialog(
        onDismissRequest = {
            onError()
        },
        confirmButton = {
            Box(Modifier.background(color = Color.Transparent, shape = RectangleShape).padding(0.dp)) {
                TextButton(
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = currentTheme.accentColor,
                    ), onClick = {
                        onConfirmation()
                    }
                ) {
                    // The label is read through the current context's resources, so it follows the
                    // device locale.
                    Text(LocalContext.current.getString(R.string.ok))
                }
            }
        },
        title = {
            Text(
                text = dialogTitle,
                style = MaterialTheme.typography.h3,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start
            )
        },
        text = {
            Text(
                text = dialogText,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start
            )
        }
    )
}

@Composable
fun ButtonPrimary(
    modifier: Modifier,
    title: String,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit
) {
    // The caller's modifier goes to the inner Text, not to the Button, so any size or padding
    // passed in shapes the label area while the button keeps its default sizing. A 40.dp corner
    // radius gives the button a pill shape.
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(40.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor
        )
    ) {
        Text(
            text = title,
            modifier = modifier,
            color = textColor,
            style = MaterialTheme.typography.button.copy(fontSize = scaledSp(12))
        )
    }
}

/**
 * Surface with an onClick parameter is experimental in Material, which is why this opt-in is
 * needed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ButtonSecondary(
    modifier: Modifier,
    title: String,
    color: Color,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    Column {
        // The same modifier is applied twice: here, extended with fillMaxWidth, and again inside
        // ButtonSecondaryContent. Here color fills the Surface, while backgroundColor is passed on
        // to the content.
        Surface(
            modifier = modifier.fillMaxWidth(),
            onClick = onClick,
            color = color
        ) {
            ButtonSecondaryContent(
                backgroundColor,
                modifier,
                title
            )
        }
    }
}

@Composable
fun ClearDataScreen(
   modifier: Modifier = Modifier,
   state: DeletionStatus,
   onEvent: (DeletionStatus) -> Unit,
) {
    // The Surface uses a fresh full-screen Modifier, so the caller's modifier reaches only the
    // inner content.
    Surface(modifier = Modifier.fillMaxSize(), color = currentTheme.backgroundColor) {
        ClearDataScreenContent(modifier,state,onEvent)
    }
}

@Composable
fun ProfileDeletionScreen(
    viewModel: ProfileDeletionViewModel
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The screen is matched on literal strings. Any other value renders nothing, and switching the
    // value swaps the whole screen on the next recomposition.
    when(state.screen) {
        "warningScreen" -> {
            ProfileWarningScreen(
                onEvent = ProfileDeletionScreenWarningEvents(viewModel),
            )
        }
        "clearDataScreen" -> {
            ClearDataScreen(
                state  = state,
                onEvent = ProfileDeletionScreenClearDataEvents(viewModel),
            )
        }
    }
}

@Composable
fun ProfileWarningScreen(
    modifier: Modifier = Modifier,
    onEvent: (DeletionStatus) -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize(), color = currentTheme.backgroundColor) {
        ProfileWarningScreenContent(modifier,onEvent)
    }
}

@Composable
fun Topbar(title: String, modifier: Modifier = Modifier.diagonalGradientBackground(
        currentTheme.toolbarColor,
        Offset.Zero,
        Offset.Infinite
    ),onNavigationIconClick: () -> Unit

) {
    // The bar's background is transparent so the gradient from the modifier shows through. The
    // 40.dp end padding on the centered title offsets the navigation icon at the start.
    TopAppBar(
        title = {
          Text(
            title,
            modifier = Modifier.fillMaxWidth().padding(end = 40.dp),
            color = currentTheme.toolbarTextColor,
            style = MaterialTheme.typography.h3.copy(fontSize = 17.sp),
            textAlign = TextAlign.Center,
          )
        },
        modifier = modifier,
        navigationIcon = {
          IconButton(onClick = onNavigationIconClick) { backIcon.invoke() }
        },
        backgroundColor = Color.Transparent,
    )
}
