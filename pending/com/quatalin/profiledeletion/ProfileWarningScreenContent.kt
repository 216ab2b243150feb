/*
 * Renders the profile-deletion warning as a full-screen column with a top bar fixed above a
 * vertically scrolling body that holds a warning image, two centered texts and two buttons.
 * Nothing is decided here. The back arrow and the go-back button both send GoBackClick, and the
 * delete button sends DeleteClick, each tagged "warningScreen", through onEvent so the caller
 * handles navigation and deletion. Sizes mix scaledDp and scaledSp values with fixed dp values.
 */
package com.quatalin.profiledeletion

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import colors.AppColors
import com.quatalin.R
import components.SectionSpacer
import dimens.scaledDp
import dimens.scaledSp

@Composable
fun ProfileWarningScreenContent(
    modifier: Modifier,
    onEvent: (ProfileDeletionEvent) -> Unit
) {
    // The outer column fills the screen and keeps the top bar outside the scrolling area, so the
    // bar stays visible while the body scrolls.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The back action sends the same GoBackClick event as the go-back button, so the caller
        // sees both exits as one.
        topbar(
            title = stringResource(R.string.warning),
            onBack = {
                onEvent(ProfileDeletionEvent.GoBackClick("warningScreen"))
            }
        )
        // Only this inner column scrolls, and rememberScrollState keeps its scroll offset across
        // recompositions.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 12.scaledDp, vertical = 0.scaledDp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative for accessibility services,
            // and its 80dp size does not follow the scaled dimensions.
            Image(
                painter = painterResource(R.drawable.warning_sign),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 36.dp)
                    .size(80.dp)
            )
            // The headline uses the fixed warning color at 16 scaled sp, while the explanation
            // below uses the theme text color at 12 scaled sp.
            Text(
                text = stringResource(R.string.warning_remove_data),
                color = AppColors.warningColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1.copy(fontSize = 16.scaledSp),
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            )
            // The color is read from currentTheme() each time the screen composes.
            Text(
                text = stringResource(R.string.message_remove_data),
                color = com.quatalin.authentication.ui.theme.currentTheme().textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1.copy(fontSize = 12.scaledSp),
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            )
            SectionSpacer(modifier = modifier.padding(12.scaledDp))
            // Going back gets the primary style with the app button colors, while deletion uses
            // the secondary style in the theme's background and text colors.
            buttonPrimary(
                modifier = modifier.padding(horizontal = 32.scaledDp, vertical = 1.scaledDp),
                text = stringResource(R.string.go_back),
                backgroundColor = AppColors.buttonColor,
                contentColor = AppColors.buttonTextColor,
                onClick = {
                    onEvent.invoke(ProfileDeletionEvent.GoBackClick("warningScreen"))
                }
            )
            // This only emits DeleteClick, and no data is removed by this composable itself.
            buttonSecondary(
                modifier = modifier.padding(horizontal = 48.dp, vertical = 0.dp),
                text = stringResource(R.string.pref_delete_profile),
                backgroundColor = com.quatalin.authentication.ui.theme.currentTheme().backgroundColor,
                contentColor = com.quatalin.authentication.ui.theme.currentTheme().textColor,
                onClick = {
                    onEvent.invoke(ProfileDeletionEvent.DeleteClick("warningScreen"))
                }
            )
            // The trailing spacer leaves room below the delete button when the body is scrolled to
            // its end.
            SectionSpacer(modifier = Modifier.padding(20.scaledDp))
        }
    }
}
