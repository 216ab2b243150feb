package com.quatalin.prayer

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentTheme

/**
 * Text and colour are looked up each time this composes, not fixed once when it loads.
 */
internal val searchCityLambda = @Composable {
    Text(
        text = stringResource(id = R.string.search_by_city),
        style = TextStyle(color = currentTheme().textColor)
    )
}
