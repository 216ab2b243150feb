package com.quatalin.referralLink

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Each wrapper's key must stay fixed and distinct so recomposition matches it to its own group.
 */
@JvmField
val arrowBackIcon = ComposableLambdaImpl(false, 295391402, ArrowBackIconLambda)

@JvmField
val cancelButton = ComposableLambdaImpl(false, 1689538857, CancelLabelLambda)

@JvmField
val tryAgainButton = ComposableLambdaImpl(false, -1682261013, TryAgainLabelLambda)
