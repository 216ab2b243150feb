package app.lanrolix;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class EmptyStateLambdas {
    public static final ComposableLambdaImpl emptyStateLambda = new ComposableLambdaImpl(false, 1892232548, EmptyStateContentLambda.instance);
}
