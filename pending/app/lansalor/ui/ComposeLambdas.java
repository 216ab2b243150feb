/*
 * Holds two shared composable wrappers, each pairing a fixed key with a singleton body: one body
 * draws nothing and the other draws the plus icon.
 */
package app.lansalor.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeLambdas {

    public static final ComposableLambdaImpl emptyLambda = new ComposableLambdaImpl(false, 1510795550, ComposeLambdas$emptyLambda$1.instance);

    public static final ComposableLambdaImpl addIconLambda = new ComposableLambdaImpl(false, 1764387112, ComposeLambdas$addIconLambda$1.instance);

}
