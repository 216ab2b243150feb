/*
 * Defines two composable icon slots, edit and remove. Each draws a drawable at 18 scaledDp, fitted
 * to that box and tinted with tasbeehIconTint.
 */
package com.quatalin.lansalor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import colors.tasbeehIconTint
import com.quatalin.R
import dimens.scaledDp

/**
 * With a null content description, accessibility services treat this image as decorative. The
 * remove icon below reads its label from a string resource.
 */
val editIcon: @Composable () -> Unit = {
    Image(
        painterResource(id = R.drawable.icon_edit),
        contentDescription = null,
        modifier = Modifier
            .size(18.scaledDp),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(tasbeehIconTint)
    )

}


val removeIcon: @Composable () -> Unit = {
    Image(
        painterResource(id = R.drawable.ic_remove),
        contentDescription = stringResource(id = R.string.remove),
        modifier = Modifier
            .size(18.scaledDp),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(tasbeehIconTint)
    )

}
