/*
 * Builds the row content of a Gmail sign-in button: the Gmail icon, inset 10dp from the start,
 * followed by the localized label in white. A nested full-width Row, rather than the caller's
 * RowScope, arranges both children and centres them vertically.
 */
package com.quatalin.authentication

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quatalin.R

val GmailButtonContentLambda: @Composable RowScope.() -> Unit = {
    Row(
        Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null second argument is the content description, so accessibility services treat the
        // icon as decorative.
        Image(
            painterResource(id = R.drawable.ic_gmail),
            null,
            modifier = Modifier.padding(start = 10.dp)
        )
        // The label fills the space remaining after the icon, so its centred text sits off the
        // button's true centre by the icon's width.
        Text(
            text = stringResource(id = R.string.login_with_gmail),
            color = Color.White,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}
