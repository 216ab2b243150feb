/*
 * Holds one shared composable lambda that wraps EmptyContent, which draws nothing.
 */
package app.namaz.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class EmptyComposeLambdas {
    public static final ComposableLambdaImpl emptyLambda = new ComposableLambdaImpl(-453056009, false, EmptyContent.INSTANCE);
}
