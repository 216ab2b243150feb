/*
 * Builds a Compose screen where the user picks audio file types to clear, confirms in an alert and
 * then watches a progress dialog. ClearAudioFilesView collects the view model's uiStateFlow and
 * hands its fields down to LoadingDialog, ConfirmButton and one AudioTypeItem row per type. User
 * actions go back to the view model through showDeletionAlert, clearAudioFiles and cancelTelnoLia,
 * or through direct updates to viewModel.uiState. The clear button only raises the alert once at
 * least one type is selected, and the progress dialog shows whenever loading is true. Two private
 * objects supply colours: PrimaryColor unpacks fixed values, and ThemeColors renames the current
 * theme's colours.
 */
@file:JvmName("ClearAudioFilesViewsKt")

package com.quatalin.settings.telnoLia

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.prayer.PrimaryColor as PackedColors
import com.quatalin.authentication.ui.theme.currentColors
import com.quatalin.R
import com.quatalin.core.common.enums.AudioFileType
import com.quatalin.settings.telnoLia.TelnoLiaViewModel.TelnoLiaUiState
import dimens.scaledDp as sdp
import dimens.scaledSp as ssp
import kotlinx.coroutines.flow.update

/**
 * Every read of uiState.value below subscribes this composable to the collected state, so any
 * change to selection, loading, progress, alert flag or message recomposes the whole screen.
 */
@Composable
fun ClearAudioFilesView(viewModel: TelnoLiaViewModel) {
    Column(verticalArrangement = Arrangement.SpaceBetween) {
        val uiState = viewModel.uiStateFlow.collectAsState()
        // LoadingDialog and ConfirmButton open their own dialog windows, so their place inside the
        // Column does not affect the layout of the list and button.
        LoadingDialog(
            visible = uiState.value.loading,
            progress = uiState.value.progress,
            onCancel = { viewModel.cancelTelnoLia() }
        )
        // Cancelling writes straight to viewModel.uiState with copy, so only showDeletionAlert
        // changes and the selection and progress fields stay as they were.
        ConfirmButton(
            showDeletionAlert = uiState.value.showDeletionAlert,
            onDismiss = { viewModel.uiState.update { it.copy(showDeletionAlert = false) } },
            onConfirmClick = { viewModel.clearAudioFiles() }
        )
        // When msgRes holds a string resource id, it is resolved here and shown as a short toast
        // during composition.
        uiState.value.msgRes?.let {
            Toast.makeText(LocalContext.current, stringResource(it), Toast.LENGTH_SHORT).show()
        }
        // A weight of 1f gives the list all the height the button does not use, which keeps the
        // clear button pinned to the bottom of the Column.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            // Produces one row per AudioFileType entry, in the enum's declaration order.
            items(AudioFileType.entries.toTypedArray()) { type ->
                val isSelected = uiState.value.selectedAudioTypes.contains(type)
                AudioTypeItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable {
                            // A selection change builds a fresh state holding only the new selection
                            if (isSelected) {
                                viewModel.uiState.update {
                                    TelnoLiaUiState(false, 0.0, false, it.selectedAudioTypes - type, null)
                                }
                            } else {
                                viewModel.uiState.update {
                                    TelnoLiaUiState(false, 0.0, false, it.selectedAudioTypes + type, null)
                                }
                            }
                        }
                        .padding(start = 18.sdp, top = 8.sdp, bottom = 8.sdp, end = 8.sdp),
                    type = type,
                    isSelected = isSelected
                )
            }
        }
        // The clickable is disabled while the selection is empty, so showDeletionAlert can only be
        // triggered with at least one type chosen; the label colour below tests the same
        // condition, so it greys out exactly when the button is inert.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = uiState.value.selectedAudioTypes.isNotEmpty()) {
                    viewModel.showDeletionAlert()
                }
                .background(PrimaryColor.buttonBackground)
                .padding(vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.clear_audios),
                style = TextStyle(
                    fontWeight = FontWeight.W600,
                    color = if (uiState.value.selectedAudioTypes.isEmpty()) PrimaryColor.disabledText else Color.White
                )
            )
        }

    }
}

/**
 * Returns early while showDeletionAlert is false, which removes the alert from composition. The
 * remembered no-op onDismissRequest, together with the disabled back-press and outside-click
 * dismissal, means only Cancel (onDismiss) or OK (onConfirmClick) can act on the alert. OK only
 * calls onConfirmClick and does not change showDeletionAlert here.
 */
@Composable
fun ConfirmButton(
    showDeletionAlert: Boolean,
    onDismiss: () -> Unit,
    onConfirmClick: () -> Unit
) {
    if (!showDeletionAlert) return
    // remember keeps the same empty lambda instance across recompositions instead of allocating a
    // new one each time.
    AlertDialog(
        onDismissRequest = remember { {} },
        modifier = Modifier.background(ThemeColors.current.primary.light),
        title = {
            Text(
                text = stringResource(R.string.are_you_sure_to_deleting_the_audio_files),
                style = TextStyle(
                    color = PrimaryColor.accent,
                    fontWeight = FontWeight.W600,
                    fontSize = 14.sp
                )
            )
        },
        text = {
            Text(
                text = stringResource(R.string.deleted_audio_files_can_t_be_recovered),
                style = TextStyle(
                    color = PrimaryColor.iconTint,
                    fontWeight = FontWeight.W400,
                    fontSize = 10.sp
                )
            )
        },
        confirmButton = {
            TextButton(
                onClick = onConfirmClick,
                colors = ButtonDefaults.textButtonColors(contentColor = PrimaryColor.accent),
            ) {
                Text(
                    text = stringResource(R.string.ok),
                    style = TextStyle(
                        fontWeight = FontWeight.W600
                    )
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                colors = ButtonDefaults.textButtonColors(contentColor = PrimaryColor.accent),
            ) {
                Text(
                    text = stringResource(R.string.cancel),
                    style = TextStyle(
                        fontWeight = FontWeight.W600
                    )
                )
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    )
}

/**
 * Lays out one selectable row: a file icon, a spacer, the type's title and description, and a
 * check icon only when selected. The caller's modifier carries the click handling and padding.
 */
@Composable
private fun AudioTypeItem(
    modifier: Modifier,
    type: AudioFileType,
    isSelected: Boolean
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.outline_audio_file_24),
            contentDescription = null,
            tint = PrimaryColor.iconTint
        )
        Spacer(modifier = Modifier.width(18.sdp))
        // Weights share the width left after the icon and the 18-unit spacer: with the check shown
        // (weight 0.1), the text gets 1/1.1, about 91%, and the check about 9%; without it, the
        // text takes all of it.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(type.titleRes),
                style = TextStyle(
                    color = ThemeColors.current.textPrimary,
                    fontSize = 13.ssp
                )
            )
            Text(
                text = stringResource(type.descRes),
                style = TextStyle(
                    color = ThemeColors.current.textSecondary,
                    fontSize = 10.ssp
                )
            )
        }
        if (isSelected) {
            Icon(
                imageVector = Icons.Rounded.Check,
                contentDescription = null,
                tint = PrimaryColor.iconTint,
                modifier = Modifier.weight(0.1f)
            )
        }
    }
}

/**
 * Shows clearing progress while visible is true. The progress value is treated as a fraction from
 * 0 to 1, both for the indicator and for the percentage label.
 */
@Composable
private fun LoadingDialog(
    visible: Boolean,
    progress: Double,
    onCancel: () -> Unit
) {
    if (!visible) return

    // Back press and outside taps cannot dismiss this dialog, so the Cancel button's onCancel is
    // the only way out from the user's side. Turning off the platform default width lets the Box
    // below size itself to 70% of the window width.
    Dialog(
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        onDismissRequest = remember { {} }
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(16.dp, 24.dp)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(R.string.clearing_audios),
                    style = TextStyle(
                        color = ThemeColors.current.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600
                    )
                )
                Spacer(modifier = Modifier.height(24.dp))
                // CircularProgressIndicator takes a Float, so the Double progress is narrowed
                // here.
                CircularProgressIndicator(
                    progress = progress.toFloat(),
                    color = ThemeColors.current.primary.dark,
                    backgroundColor = Color.LightGray,
                    strokeWidth = 8.dp,
                )
                Spacer(modifier = Modifier.height(10.dp))
                // toInt truncates rather than rounds, so 0.425 shows "42%" and 0.999 shows "99%";
                // only a progress of exactly 1.0 shows "100%".
                Text(
                    text = "${(progress * 100).toInt()}%",
                    style = TextStyle(
                        color = ThemeColors.current.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600
                    )
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(R.string.please_wait_we_are_clearing_the_audio_files),
                    style = TextStyle(
                        color = ThemeColors.current.textPrimary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.height(10.dp))
                TextButton(
                    onClick = onCancel,
                    colors = ButtonDefaults.textButtonColors(
                        backgroundColor = Color.LightGray,
                        contentColor = ThemeColors.current.textPrimary
                    )
                ) {
                    Text(
                        text = stringResource(R.string.cancel),
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600
                        ),
                        modifier = Modifier.padding(0.dp)
                    )
                }
            }
        }
    }
}

/** The fixed colours this screen reads, as Compose Colors (app.prayer.PrimaryColor keeps them packed for the Java composables). */
private object PrimaryColor {
    /**
     * toULong hands the stored bits to Color's ULong constructor, which reads them as an
     * already-packed Color value, so the three entries must hold packed Color bits, not plain ARGB
     * ints.
     */
    val buttonBackground = Color(PackedColors.buttonBackground.toULong())
    val accent = Color(PackedColors.accent.toULong())
    val iconTint = Color(PackedColors.iconTint.toULong())
    // The clear button's label while nothing is selected.
    val disabledText = Color.LightGray
}

/** The current prayer-time theme's colours under the names this screen reads. */
private object ThemeColors {
    val current: Current
        @Composable get() = Current(currentColors())

    /**
     * Maps the theme's colour names onto the names this screen uses, so the composables above do
     * not refer to designsystem.ThemeColors directly.
     */
    class Current(colors: designsystem.ThemeColors) {
        // light (the surface colour) is used as the alert background, and dark (the accent colour)
        // as the progress indicator's colour.
        val primary = Shades(light = colors.surfaceColor, dark = colors.accentColor)
        val textPrimary = colors.textColor
        val textSecondary = colors.neutralColor
    }

    class Shades(val light: Color, val dark: Color)
}
