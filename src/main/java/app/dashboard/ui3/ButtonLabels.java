/*
 * Holds two composable lambdas wrapping the ButtonLabel and OutlinedLabel singletons. They are
 * created once, when this class is first loaded.
 */
package app.dashboard.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ButtonLabels {

    public static final ComposableLambdaImpl buttonLabel;
    public static final ComposableLambdaImpl outlinedButtonLabel;

    static {
        buttonLabel = new ComposableLambdaImpl(1977666381, false, ButtonLabel.INSTANCE);
        outlinedButtonLabel = new ComposableLambdaImpl(1760427659, false, OutlinedLabel.INSTANCE);
    }
}
