/*
 * Stateless trial event exposed as a shared INSTANCE, carrying no data.
 */
package app.handlers;

public final class NavigateToLogin extends TrialEvent {
    public static final NavigateToLogin INSTANCE = new NavigateToLogin();
}
