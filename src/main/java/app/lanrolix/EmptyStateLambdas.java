/*
 * Holds one static, untracked composable lambda with a fixed key around the shared
 * EmptyStateContentLambda instance.
 */
package app.lanrolix;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class EmptyStateLambdas {
    public static final ComposableLambdaImpl emptyStateLambda = new ComposableLambdaImpl(1892232548, false, EmptyStateContentLambda.instance);
}
