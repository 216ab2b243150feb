package com.quatalin.referralLink

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas: one instance each, so every use passes the same object.
 */
@JvmField
val arrowBackIcon: @Composable () -> Unit = { ArrowBackIconLambda() }

@JvmField
val cancelButton: @Composable RowScope.() -> Unit = { CancelLabelLambda(this) }

@JvmField
val tryAgainButton: @Composable RowScope.() -> Unit = { TryAgainLabelLambda(this) }
