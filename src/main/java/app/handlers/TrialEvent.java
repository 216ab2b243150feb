package app.handlers;

/**
 * Events of the free-trial screen (TrialViewModel.sendEvent → FreeTrialActivity's ScreenEventHandler):
 * Close, ShowErrorMessage, TrialActivated, NavigateToLogin, OpenPremium, EmptyState.
 */
public abstract class TrialEvent {
}
