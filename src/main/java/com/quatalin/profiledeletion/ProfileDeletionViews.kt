/*
 * Holds three reusable composable lambdas for a profile-deletion UI: an OK button label, a delete
 * title and a back-arrow icon. Each loads its string or drawable from resources, so it must run
 * inside a composition.
 */
package com.quatalin.profiledeletion

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors as currentTheme

import dimens.scaledSp as textSize

/**
 * The explicit RowScope receiver gives this lambda the shape of a Material button's content slot,
 * even though the body never uses the receiver.
 */
internal val okButtonLambda: @Composable RowScope.() -> Unit =
    {
        Text(
            text = stringResource(R.string.ok),
            style = MaterialTheme.typography.button
        )
    }

internal val deleteTitleLambda =
    @Composable {
        Text(
            text = stringResource(R.string.delete_capitalized),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Left,
            style =
            MaterialTheme.typography.caption.copy(
                fontSize = textSize(12)
            )
        )
    }

internal val backIconLambda =
    @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = stringResource(R.string.content_desc_back),
            tint = currentTheme().accentColor
        )
    }
