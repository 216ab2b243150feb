package app.dashboard.ui3;

/**
 * Opens the surah and parah list from the dashboard. Holds no state, so one shared instance serves every use.
 */
public final class NavigateAction extends UiAction {
    public static final NavigateAction INSTANCE = new NavigateAction();
}
