/*
 * Holds one composable lambda, created once with a fixed key and not tracked, that calls
 * quickToolsCard with two null arguments.
 */
package com.quatalin.quran.surahAndParah

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons {

    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(
        key = -1614917914,
        tracked = false,
        block = @Composable { quickToolsCard(null, null) }
    )
}
