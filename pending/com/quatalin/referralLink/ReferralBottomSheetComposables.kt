/*
 * Exposes a shared composable lambda instance backed by RegenerateWarningTextLambda.
 */
package com.quatalin.referralLink

import androidx.compose.runtime.internal.ComposableLambdaImpl

@JvmField
val regenerateWarningText = ComposableLambdaImpl(false, -1714035949, RegenerateWarningTextLambda)
