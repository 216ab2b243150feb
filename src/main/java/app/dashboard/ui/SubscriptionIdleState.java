/*
 * A single shared idle state of ProductDetailsState, reached through instance.
 */
package app.dashboard.ui;

public final class SubscriptionIdleState extends ProductDetailsState {
    public static final SubscriptionIdleState instance = new SubscriptionIdleState();
}
