package com.quatalin.ui

import androidx.compose.runtime.Composable

/** The border along the top of the tasbeeh counter's card: shows the border [content] the card hands in. */
@Composable
fun CountBorder(content: @Composable () -> Unit) = content()
