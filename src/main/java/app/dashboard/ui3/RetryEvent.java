/*
 * Data-free retry action, kept as a single shared INSTANCE.
 */
package app.dashboard.ui3;

public final class RetryEvent extends UiAction {

    public static final RetryEvent INSTANCE = new RetryEvent();
}
