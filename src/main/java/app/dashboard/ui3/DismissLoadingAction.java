package app.dashboard.ui3;

/**
 * Closes the dashboard's loading dialog. Holds no state, so one shared instance serves every use.
 */
public final class DismissLoadingAction extends UiAction {
    public static final DismissLoadingAction INSTANCE = new DismissLoadingAction();
}
