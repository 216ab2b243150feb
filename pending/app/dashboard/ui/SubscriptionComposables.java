package app.dashboard.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each lambda is created once, when this class loads, and shared by every caller.
 */
public final class SubscriptionComposables {
    public static final ComposableLambdaImpl cancelIconLambda = new ComposableLambdaImpl(551148581, false, CancelIcon.INSTANCE);
    public static final ComposableLambdaImpl backIconLambda = new ComposableLambdaImpl(120581326, false, BackIcon.INSTANCE);
    public static final ComposableLambdaImpl buttonLabelLambda = new ComposableLambdaImpl(-1870858736, false, ButtonLabel.INSTANCE);
}
