/*
 * Shows a storage-full warning dialog driven by the dashboard view model's storage alert state.
 * StorageAlertDialog collects that state and composes the dialog only while its visible flag is
 * set, passing the current "don't remind" flag down. Inside, the checkbox writes that flag back
 * into mutableStorageAlertState, and the "Not now" button reads it at click time to decide whether
 * to save the notification alert preference. The close icon, "Not now" and "Manage storage" all
 * call viewModel.cancel(), and "Manage storage" also sends a navigation event.
 */
package com.quatalin.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import colors.checkboxColor
import colors.Primary as primaryColor
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors
import com.quatalin.core.common.enums.DashboardEvents
import kotlinx.coroutines.flow.update
import app.data.OneTimeValue as Event

/**
 * This shares its name with the Material 3 AlertDialog. The call inside resolves to the library
 * overload because it passes onDismissRequest, which this function has no parameter for, so it
 * does not call itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlertDialog(
    modifier: Modifier = Modifier,
    viewModel: DashboardViewModel,
    isChecked: Boolean,
) {
    // onDismissRequest is empty, so a back press or a tap outside does nothing; the dialog is left
    // only through the close icon or one of the two buttons.
    AlertDialog(
        onDismissRequest = {},
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.wrapContentHeight()
        ) {
            // Close icon aligned to the end of the column; tapping it only calls cancel(), and no
            // preference is saved even if the checkbox is ticked.
            Image(
                painter = painterResource(id = R.drawable.ic_dismiss_dialog),
                contentDescription = null,
                modifier = Modifier
                    .align(alignment = Alignment.End)
                    .clickable {
                        viewModel.cancel()
                    }
            )

            Spacer(modifier = Modifier.height(height = 12.dp))

            Image(
                painter = painterResource(id = R.drawable.ic_storage_alert),
                contentDescription = null,
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.height(height = 31.dp))

            Text(
                text = stringResource(id = R.string.storage_alert),
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                style = TextStyle(
                    color = primaryColor,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp
                )
            )

            Spacer(modifier = Modifier.height(height = 4.dp))

            Text(
                text = stringResource(id = R.string.you_can_free_up_space_on_the_islam360_by_managing_your_storage_in_settings),
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(horizontal = 13.dp),
                style = TextStyle(
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp
                )
            )

            Spacer(modifier = Modifier.height(height = 15.dp))

            // Checkbox
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(all = 0.dp)) {
                Checkbox(
                    checked = isChecked,
                    onCheckedChange = {
                        viewModel.mutableStorageAlertState.update {
                            // The new value is found by negating isChecked, and copy() leaves the
                            // other fields unchanged; with isChecked false, a tap stores
                            // isDontRemindChecked = true.
                            it.copy(isDontRemindChecked = !isChecked)
                        }
                    },
                    colors = CheckboxDefaults.colors(
                        checkedColor = checkboxColor
                    )
                )
                Text(stringResource(id = R.string.don_t_remind_me_again))
            }

            Spacer(modifier = Modifier.height(height = 7.dp))

            Row {

                // Reads mutableStorageAlertState.value at click time instead of isChecked, so it
                // sees the latest toggle even before recomposition. It saves the preference only
                // when that flag is true, then calls cancel().
                OutlinedButton(
                    onClick = {
                        if (viewModel.mutableStorageAlertState.value.isDontRemindChecked) {
                            // only want to save the preference if it was checked
                            viewModel.preferences.saveNotificationAlertPreference()
                        }

                        viewModel.cancel()
                    },
                    shape = RoundedCornerShape(26.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentPadding = PaddingValues(all = 0.dp),
                    content = {
                        Text(
                            text = stringResource(id = R.string.not_now),
                            color = currentColors.text,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(all = 16.dp),
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal
                            )
                        )
                    }
                )
                // Both buttons use weight 1f, so after this 21dp gap they split the row evenly;
                // with 350dp width and 20dp side padding from StorageAlertDialog, 310dp remains,
                // giving each button about 144.5dp.
                Spacer(
                    modifier = Modifier
                        .width(21.dp)
                )

                // Calls cancel() before passing the NAVIGATE_TO_CLEAR_AUDIO_SETTING event, wrapped
                // in Event, to dashboardEvent.k; this path never saves the "don't remind"
                // preference.
                Button(
                    onClick = {
                        viewModel.cancel()
                        viewModel.dashboardEvent.k(Event(DashboardEvents.NAVIGATE_TO_CLEAR_AUDIO_SETTING))
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(weight = 1f, fill = true),
                    shape = RoundedCornerShape(26.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = primaryColor
                    ),
                    content = {
                        Text(
                            text = stringResource(id = R.string.manage_storage),
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(all = 16.dp),
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal
                            )
                        )
                    }
                )

            }
        }
    }
}

@Composable
fun StorageAlertDialog(dashboardViewModel: DashboardViewModel) {
    // collectAsState recomposes this function on each new storage alert state, so changing
    // isStorageAlertDialogVisible adds or removes the dialog.
    val userData = dashboardViewModel.storageAlertState.collectAsState()
    if (userData.value.isStorageAlertDialogVisible) {
        // Modifier order matters here: background comes after width so it fills the 350dp box, and
        // padding comes last so it insets the content inside the rounded background.
        AlertDialog(
            modifier = Modifier
                .wrapContentHeight()
                .width(350.dp)
                .background(
                    color = currentColors.dialog_white,
                    shape = RoundedCornerShape(size = 18.dp)
                )
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 25.dp),
            viewModel = dashboardViewModel,
            isChecked = userData.value.isDontRemindChecked,
        )
    }
}
