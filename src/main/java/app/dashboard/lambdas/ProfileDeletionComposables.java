/*
 * Holds three singleton content lambdas, each wrapped in ComposableLambdaImpl with a fixed key and
 * tracking off. DeleteConfirmationContent passes titleLambda as its field's placeholder.
 */
package app.dashboard.lambdas;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ProfileDeletionComposables {
    public static final ComposableLambdaImpl iconLambda = new ComposableLambdaImpl(
            -517403198, false, IconContentLambda.instance);

    public static final ComposableLambdaImpl titleLambda = new ComposableLambdaImpl(
            1872923722, false, TitleTextLambda.instance);

    public static final ComposableLambdaImpl textButtonLambda = new ComposableLambdaImpl(
            -1807390069, false, TextButtonLambda.instance);
}
