/*
 * Provides ready-made composable slots: a Clear icon drawn in closeIconTint, and bold, centered
 * button labels for cancel, done and yes. The labels take a RowScope receiver, so they fit a
 * Row-scoped content slot such as a Material button's content.
 */
package com.quatalin.lansalor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import colors.closeIconTint
import com.quatalin.R

/**
 * fillMaxSize makes the icon take whatever box the caller places it in, so the caller decides its
 * size.
 */
val closeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Clear,
        contentDescription = stringResource(R.string.content_desc_close),
        modifier = Modifier.fillMaxSize(),
        tint = closeIconTint
    )
}

/**
 * The three labels differ only in their string resource; all of them use button typography with
 * bold weight.
 */
val cancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.cancel),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.button
    )
}

val doneButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.done),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.button
    )
}

val yesButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.yes),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.button
    )
}
