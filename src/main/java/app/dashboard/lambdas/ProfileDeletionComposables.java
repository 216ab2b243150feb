package app.dashboard.lambdas;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared composable lambdas built once at class load, each wrapping the singleton instance of the
 * matching lambda class under a fixed key.
 */
public final class ProfileDeletionComposables {
    public static final ComposableLambdaImpl iconLambda = new ComposableLambdaImpl(
            false, -517403198, IconContentLambda.instance);

    public static final ComposableLambdaImpl titleLambda = new ComposableLambdaImpl(
            false, 1872923722, TitleTextLambda.instance);

    public static final ComposableLambdaImpl textButtonLambda = new ComposableLambdaImpl(
            false, -1807390069, TextButtonLambda.instance);
}
