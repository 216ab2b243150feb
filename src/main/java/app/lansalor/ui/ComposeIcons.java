/*
 * Holds two shared composable lambdas with fixed keys: tintedIcon draws IconImageContent and
 * labeledIcon draws LabeledIconContent.
 */
package app.lansalor.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeIcons {

    public static final ComposableLambdaImpl tintedIcon = new ComposableLambdaImpl(258098403, false, IconImageContent.INSTANCE);

    public static final ComposableLambdaImpl labeledIcon = new ComposableLambdaImpl(1893464154, false, LabeledIconContent.INSTANCE);
}
