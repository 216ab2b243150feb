/*
 * Builds reusable composable lambdas that each draw an icon followed by a text label in a centred
 * row, as content for action buttons. The three lambdas in the first object differ only in
 * drawable, content description and string resource. Each one reads its tint and text colour from
 * currentTheme() every time it composes, so it picks up the active theme on recomposition. The
 * second object holds a single lambda that draws nothing.
 */
package com.quatalin.ibadaat.namaz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentTheme
import dimension.scaledDp
import androidx.compose.ui.text.font.FontWeight

/**
 * Composable lambdas shared by the namaz dua views: the play, share and copy labels.
 */
object `ComposableSingletons$NamazDuaViewsKt` {

    /**
     * Play label: the icon and text are vertically centred, and the group is horizontally centred
     * when the row is wider than its content.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = R.drawable.ic_menu_play_svg),
                contentDescription = "play icon",
                tint = currentTheme().iconTint
            )
            // A fixed 4-unit gap between icon and label, converted by scaledDp; lambda-2 and
            // lambda-3 use the same gap, so change all three together.
            Spacer(Modifier.width(4.scaledDp))
            // The style copies typography.j and overrides only the font weight, so every other
            // setting of j is kept.
            Text(
                text = stringResource(id = R.string.play),
                color = currentTheme().textColor,
                style = MaterialTheme.typography.j.copy(
                    fontWeight = FontWeight.G
                )
            )
        }
    }

    /**
     * Share label, with the same layout, spacing and style as lambda-1.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = R.drawable.ic_menu_share_svg),
                contentDescription = "share icon",
                tint = currentTheme().iconTint
            )
            Spacer(Modifier.width(4.scaledDp))
            Text(
                text = stringResource(id = R.string.share),
                color = currentTheme().textColor,
                style = MaterialTheme.typography.j.copy(
                    fontWeight = FontWeight.G
                )
            )
        }
    }

    /**
     * Copy label; its drawable is ic_copy rather than an _svg resource like the other two.
     */
    val `lambda-3`: @Composable () -> Unit = {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = "copy icon",
                tint = currentTheme().iconTint
            )
            Spacer(Modifier.width(4.scaledDp))
            Text(
                text = stringResource(id = R.string.copy),
                color = currentTheme().textColor,
                style = MaterialTheme.typography.j.copy(
                    fontWeight = FontWeight.G
                )
            )
        }
    }
}

/**
 * An empty composable lambda used by the supplication views.
 */
object `ComposableSingletons$SupplicationViewsKt` {

    /**
     * Emits no UI, so it can fill a composable slot that must show nothing.
     */
    val `lambda-1`: @Composable () -> Unit = {}
}
