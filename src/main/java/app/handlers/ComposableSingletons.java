/*
 * Holds one ComposableLambdaImpl per preview body, each created once at class load with a fixed
 * key and false as its second argument, so every use shares the same instance.
 */
package app.handlers;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
    public static final ComposableLambdaImpl imagePreview = new ComposableLambdaImpl(-199785131, false, ImagePreview.INSTANCE);
    public static final ComposableLambdaImpl cardPreview = new ComposableLambdaImpl(2101292385, false, CardPreview.INSTANCE);
    public static final ComposableLambdaImpl buttonPreview = new ComposableLambdaImpl(-1028413863, false, ButtonPreview.INSTANCE);
    public static final ComposableLambdaImpl outlinedButtonPreview = new ComposableLambdaImpl(-1153210021, false, OutlinedButtonPreview.INSTANCE);
}
