/*
 * Holds one composable lambda over TitleContent.INSTANCE, created once when the class loads.
 */
package app.prayer.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
    public static final ComposableLambdaImpl titleLambda = new ComposableLambdaImpl(-1600245255, false, TitleContent.INSTANCE);
}
