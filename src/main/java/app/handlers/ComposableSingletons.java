package app.handlers;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
    /**
     * Each lambda is created once at class load and shared by every use, not rebuilt per
     * composition.
     */
    public static final ComposableLambdaImpl imagePreview = new ComposableLambdaImpl(false, -199785131, ImagePreview.INSTANCE);
    public static final ComposableLambdaImpl cardPreview = new ComposableLambdaImpl(false, 2101292385, CardPreview.INSTANCE);
    public static final ComposableLambdaImpl buttonPreview = new ComposableLambdaImpl(false, -1028413863, ButtonPreview.INSTANCE);
    public static final ComposableLambdaImpl outlinedButtonPreview = new ComposableLambdaImpl(false, -1153210021, OutlinedButtonPreview.INSTANCE);
}
