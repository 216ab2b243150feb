/*
 * Keeps ready-made composable lambdas as properties of one internal object, so each lambda is
 * built once and the same instance can be handed to any content slot. Most take a RowScope
 * receiver, so they fit slots that expect RowScope content, such as a Material Button's. The rest
 * are plain no-argument composables for icon slots or whole text sections. Each lambda reads its
 * strings, drawables and theme colours only when composed, so it follows the current locale and
 * theme, and none holds state.
 */
package com.quatalin.umrah360

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatalin.R
import com.quatalin.authentication.ui.theme.AppTheme
import dimens.responsiveSp
import theme.NoteTextColor
import theme.OnAccentColor
import theme.PrimaryTextColor
import theme.SecondaryTextColor

// Composable lambdas shared by the Umrah 360 screen.
internal object ComposableSingletons {
    /**
     * Wraps Umrah360View in a stable lambda, so a host can pass the whole screen as content
     * without creating a new lambda on each recomposition.
     */
    val Umrah360ViewContent: @Composable () -> Unit = {
        Umrah360View()
    }

    /**
     * Shows the red play icon, a 5 dp spacer, then the label. The label is sized through
     * responsiveSp(10) rather than a fixed sp value.
     */
    val WatchVideoButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.play_button_red),
            contentDescription = null,
            tint = d1.s.h_2
        )
        Spacer(modifier = Modifier.padding(5.dp))
        Text(
            text = stringResource(R.string.watch_video),
            color = OnAccentColor,
            style = MaterialTheme.typography.button.copy(fontSize = responsiveSp(10))
        )
    }

    /**
     * Uses the same colour and responsive text style as the watch-video label, so the two buttons
     * read alike.
     */
    val ViewMoreRewardsButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.view_more_rewards),
            color = OnAccentColor,
            style = MaterialTheme.typography.button.copy(fontSize = responsiveSp(10))
        )
    }

    /**
     * contentDescription is null, so accessibility services get no label from this icon; the
     * enclosing control must supply one.
     */
    val CloseIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = OnAccentColor
        )
    }

    /**
     * Differs from WatchVideoButtonContent only in using PrimaryTextColor and the button style
     * without the responsive size.
     */
    val WatchVideoRedButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.play_button_red),
            contentDescription = null,
            tint = d1.s.h_2
        )
        Spacer(modifier = Modifier.padding(5.dp))
        Text(
            text = stringResource(R.string.watch_video),
            color = PrimaryTextColor,
            style = MaterialTheme.typography.button
        )
    }

    val LetStartButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.let_start),
            color = PrimaryTextColor,
            style = MaterialTheme.typography.button
        )
    }

    /**
     * Background comes before padding in the modifier chain, so the OnAccentColor fill also covers
     * the 10 dp inset.
     */
    val RedeemStreaksSectionContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(OnAccentColor)
                .padding(10.dp),
            horizontalAlignment = y0.a_2.a_3.j
        ) {
            // The fixed 26 sp size replaces the h1 size and is not scaled through responsiveSp.
            Text(
                text = stringResource(R.string.redeem_your_streaks),
                color = PrimaryTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h1.copy(fontSize = 26.sp)
            )
            Spacer(modifier = Modifier.padding(2.dp))
            // The 20 dp horizontal padding makes the description wrap within a narrower width than
            // the title above it.
            Text(
                text = stringResource(R.string.claim_streaks_description),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = SecondaryTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }
    }

    /**
     * Unlike the streaks section, this one sets no background, so whatever lies beneath it shows
     * through.
     */
    val UmrahRegistrationSectionContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(10.dp),
            horizontalAlignment = y0.a_2.a_3.j
        ) {
            // Shares its font weight with the note below; only the 16 sp size and the note's
            // colour set them apart.
            Text(
                text = stringResource(R.string.umrah_registration_description),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1.copy(
                    fontSize = 16.sp,
                    fontWeight = c2.r_2.y
                )
            )
            Spacer(modifier = Modifier.padding(3.dp))
            Text(
                text = stringResource(R.string.umrah_register_note),
                color = NoteTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1.copy(fontWeight = c2.r_2.y)
            )
        }
    }

    val SubmitButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.submit),
            color = OnAccentColor,
            style = MaterialTheme.typography.button
        )
    }

    /**
     * Takes its tint from AppTheme.colors rather than a theme.* constant, so it follows whichever
     * AppTheme is in effect.
     */
    val BackIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            tint = AppTheme.colors.iconTint
        )
    }
}
