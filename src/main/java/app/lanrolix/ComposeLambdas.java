package app.lanrolix;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared singleton label and icon content, each with a fixed key so the same instance is reused
 * everywhere.
 */
public final class ComposeLambdas {
    public static final ComposableLambdaImpl playIconLambda = new ComposableLambdaImpl(false, 295391402, PlayIconLambda.instance);
    public static final ComposableLambdaImpl watchVideoLabelLambda = new ComposableLambdaImpl(false, -1682261013, WatchVideoLabelLambda.instance);
    public static final ComposableLambdaImpl dismissLabelLambda = new ComposableLambdaImpl(false, 1689538857, DismissLabelLambda.instance);
}
