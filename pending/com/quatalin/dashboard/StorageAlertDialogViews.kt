/*
 * Shows a Compose dialog warning that storage is exceeded, driven by state flows on
 * DashboardViewModel. StorageAlertDialog collects the alert state, composes the dialog only while
 * it says visible, and passes the checked flag down as the checkbox value. Inside, the close icon,
 * No and Yes each log an analytics event and then call dismissStorageAlert. No may also call
 * disableStorageAlert on preferences, and Yes posts a navigation event to dashboardEvents. The
 * only field this file writes on the alert state is checked, through mutableStorageAlertState.
 */
package com.quatalin.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors as currentTheme
import com.quatalin.core.common.enums.DashboardEvents
import app.data.AnalyticsModel as AnalyticsEvent
import app.data.OneTimeValue as EventResult
import kotlinx.coroutines.flow.update
import theme.CheckedColor
import colors.Primary as PrimaryColor

/**
 * The parameter named visible carries the checkbox state: StorageAlertDialog passes state.checked
 * into it, and dialog visibility is decided by the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlertDialog(
    modifier: Modifier,
    viewModel: DashboardViewModel,
    visible: Boolean
) {
    // This resolves to the Material 3 AlertDialog overload that takes content, not to this
    // function, because the named arguments match only that signature.
    AlertDialog(
        onDismissRequest = { },
        modifier = modifier,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.fillMaxWidth()
            ) {
                // onDismissRequest is an empty lambda, so a back press or a tap outside does not
                // close the dialog. This icon, No and Yes are the only ways out, and each of them
                // calls dismissStorageAlert. The icon is pushed to the right edge with
                // align(Alignment.End) because the Column's own horizontal alignment is left at
                // its default, Start.
                Image(
                    painter = painterResource(R.drawable.ic_dismiss_dialog),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable {
                            // The close event carries only the action key, with no selection
                            // entry, so a ticked box is neither logged nor acted on when the user
                            // leaves this way.
                            viewModel.analytics.logEvent(
                                AnalyticsEvent("storage_exceed_alert", mutableMapOf("action" to "close"))
                            )
                            // Logging comes first, so the event is recorded even if dismissing
                            // recomposes and removes this dialog. This file never sets the visible
                            // flag itself, so the dialog stays composed until storageAlertState
                            // reports visible as false.
                            viewModel.dismissStorageAlert()
                        }
                )

                // The fixed gaps between icon, image, title, message, checkbox row and buttons are
                // 12, 31, 4, 15 and 7 dp, top to bottom.
                Spacer(modifier = Modifier.height(12.dp))

                // The icon is decorative: contentDescription is null, so accessibility services
                // skip it.
                Image(
                    painter = painterResource(R.drawable.ic_storage_alert),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )

                // This 31 dp gap is the largest and separates the illustration from the text
                // block.
                Spacer(modifier = Modifier.height(31.dp))

                // The title is centred as a whole by ColumnScope.align but sets no textAlign, so
                // if it wraps its lines stay start-aligned inside its own width.
                Text(
                    text = stringResource(R.string.storage_alert),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = TextStyle(
                        color = PrimaryColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                )

                // A small 4 dp gap keeps the title and the message reading as one block.
                Spacer(modifier = Modifier.height(4.dp))

                // Unlike the title, the message sets textAlign Center and is inset 13 dp on each
                // side, so wrapped lines are centred and narrower than the buttons below.
                Text(
                    text = stringResource(R.string.you_can_free_up_space_on_the_islam360_by_managing_your_storage_in_settings),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 13.dp),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                )

                // This gap separates the explanatory text from the opt-out control.
                Spacer(modifier = Modifier.height(15.dp))

                // The row has no fillMaxWidth, so with the Column's default Start alignment it
                // sits at the left rather than centred. CenterVertically lines the box up with its
                // label.
                Row(
                    modifier = Modifier.padding(0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The box shows the value passed in. Tapping writes the inverse into
                    // mutableStorageAlertState, and the mark changes only when the caller
                    // recomposes with the new value.
                    Checkbox(
                        checked = visible,
                        onCheckedChange = {
                            viewModel.mutableStorageAlertState.update { s -> s.copy(checked = !visible) }
                        },
                        colors = CheckboxDefaults.colors(checkedColor = CheckedColor)
                    )
                    // The label has no click handler, so only a tap on the box itself toggles the
                    // choice.
                    Text(
                        text = stringResource(R.string.don_t_remind_me_again)
                    )
                }

                // This 7 dp gap is the last one before the two action buttons.
                Spacer(modifier = Modifier.height(7.dp))

                // Each button takes weight(1f), so the two split the width left after the 21 dp
                // spacer equally.
                Row {
                    // No is the only path that can stop future alerts.
                    OutlinedButton(
                        onClick = {
                            // The selection is read from the state flow at click time
                            val selection = viewModel.mutableStorageAlertState.value.checked
                            viewModel.analytics.logEvent(
                                AnalyticsEvent(
                                    "storage_exceed_alert",
                                    mutableMapOf(
                                        "action" to "no",
                                        "selection" to selection
                                    )
                                )
                            )

                            if (selection) {
                                // The alert is turned off only when the box is ticked. Unticked,
                                // the dialog just closes and may be shown again.
                                viewModel.preferences.disableStorageAlert()
                            }

                            viewModel.dismissStorageAlert()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        shape = RoundedCornerShape(26.dp),
                        contentPadding = PaddingValues(0.dp),
                        content = {
                            Text(
                                text = stringResource(R.string.no),
                                style = TextStyle(color = currentTheme().textColor)
                            )
                        }
                    )

                    // This fixed 21 dp gap is not weighted, so it stays the same size whatever the
                    // dialog width.
                    Spacer(modifier = Modifier.width(21.dp))

                    // Yes logs the checkbox value but never calls disableStorageAlert, so a ticked
                    // box has no lasting effect on this path.
                    Button(
                        onClick = {
                            viewModel.analytics.logEvent(
                                AnalyticsEvent(
                                    "storage_exceed_alert",
                                    mutableMapOf(
                                        "action" to "yes",
                                        "selection" to viewModel.mutableStorageAlertState.value.checked
                                    )
                                )
                            )

                            viewModel.dismissStorageAlert()
                            viewModel.dashboardEvents.setValue(EventResult(DashboardEvents.NAVIGATE_TO_CLEAR_AUDIO_SETTING))
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        shape = RoundedCornerShape(26.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = PrimaryColor),
                        content = {
                            Text(
                                text = stringResource(R.string.yes),
                                style = TextStyle(color = Color.White)
                            )
                        }
                    )
                }
            }
        }
    )
}

/**
 * All four interactions log the same event name, storage_exceed_alert, told apart by the action
 * key (close, no or yes), with selection added for no and yes.
 */
@Composable
fun StorageAlertDialog(dashboardViewModel: DashboardViewModel) {
    // collectAsState recomposes this function on every emission. The checkbox writes to
    // mutableStorageAlertState but this line reads storageAlertState, so a tick appears only if
    // storageAlertState emits the checked value written there.
    val state by dashboardViewModel.storageAlertState.collectAsState()

    // When visible is false nothing is composed, so the dialog and its checkbox leave the
    // composition.
    if (state.visible) {
        // background comes before padding in the chain, so the 18 dp rounded background covers the
        // padded area. The content is inset 20 dp at the start, top and end and 25 dp at the
        // bottom.
        AlertDialog(
            modifier = Modifier
                .fillMaxWidth()
                .width(350.dp)
                .background(
                    color = currentTheme().materialColors.background,
                    shape = RoundedCornerShape(18.dp)
                )
                .padding(
                    start = 20.dp,
                    top = 20.dp,
                    end = 20.dp,
                    bottom = 25.dp
                ),
            viewModel = dashboardViewModel,
            visible = state.checked
        )
    }
}
