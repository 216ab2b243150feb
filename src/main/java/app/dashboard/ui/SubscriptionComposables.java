package app.dashboard.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each lambda is created once, when this class loads, and shared by every caller.
 */
public final class SubscriptionComposables {
    public static final ComposableLambdaImpl cancelIconLambda = new ComposableLambdaImpl(false, 551148581, CancelIcon.INSTANCE);
    public static final ComposableLambdaImpl backIconLambda = new ComposableLambdaImpl(false, 120581326, BackIcon.INSTANCE);
    public static final ComposableLambdaImpl buttonLabelLambda = new ComposableLambdaImpl(false, -1870858736, ButtonLabel.INSTANCE);
}
