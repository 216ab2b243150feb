package app.dashboard.ui3;

/**
 * A one-time action the dashboard view model hands to its screen (BrowseAction, RetryEvent,
 * ShowAboutAction, ...); each subclass is one kind.
 */
public abstract class UiAction {
}
