/*
 * Holds one static ComposableLambdaImpl wrapping ArrowImageContent.INSTANCE, so every caller
 * shares the same lambda cell.
 */
package app.lansalor.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Composable lambda cell for [arrowImageLambda]. */
public final class ArrowImageLambdas {
    public static final ComposableLambdaImpl arrowImageLambda =
            new ComposableLambdaImpl(1633347485, false, ArrowImageContent.INSTANCE);
}
