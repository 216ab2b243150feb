/*
 * Holds one static, untracked composable lambda that wraps the shared AnimatedVisibilityTextLambda
 * instance under a fixed group key.
 */
package app.lanrolix;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class AnimatedLabelLambdas {
    public static final ComposableLambdaImpl animatedTextLambda = new ComposableLambdaImpl(-1714035949, false, AnimatedVisibilityTextLambda.instance);
}
