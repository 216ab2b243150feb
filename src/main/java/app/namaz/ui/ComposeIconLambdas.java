/*
 * Holds three shared composable lambdas, built once when the class initializes. Each one wraps the
 * singleton content that draws one icon above its label: play, share or copy.
 */
package app.namaz.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeIconLambdas {
    public static final ComposableLambdaImpl copyIconLambda;
    public static final ComposableLambdaImpl playIconLambda;
    public static final ComposableLambdaImpl shareIconLambda;

    // Icon-with-label contents wrapped as composable lambdas
    static {
        // Each wrapper reuses an INSTANCE singleton, so every use of a lambda draws the same
        // stateless content.
        PlayIconContent playIconContent = PlayIconContent.INSTANCE;
        playIconLambda = new ComposableLambdaImpl(23856366, false, playIconContent);
        ShareIconContent shareIconContent = ShareIconContent.INSTANCE;
        shareIconLambda = new ComposableLambdaImpl(1793024919, false, shareIconContent);

        CopyIconContent copyIconContent = CopyIconContent.INSTANCE;
        copyIconLambda = new ComposableLambdaImpl(783990605, false, copyIconContent);
    }
}
