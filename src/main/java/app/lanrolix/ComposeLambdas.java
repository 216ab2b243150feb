/*
 * Holds three static, untracked composable lambdas with fixed keys. They wrap the single shared
 * instances of PlayIconLambda, WatchVideoLabelLambda and DismissLabelLambda, so every call site
 * gets the same lambda object.
 */
package app.lanrolix;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeLambdas {
    public static final ComposableLambdaImpl playIconLambda = new ComposableLambdaImpl(295391402, false, PlayIconLambda.instance);
    public static final ComposableLambdaImpl watchVideoLabelLambda = new ComposableLambdaImpl(-1682261013, false, WatchVideoLabelLambda.instance);
    public static final ComposableLambdaImpl dismissLabelLambda = new ComposableLambdaImpl(1689538857, false, DismissLabelLambda.instance);
}
