package app.dashboard.ui3;

/**
 * Shows the dashboard's phone-number dialog. Holds no state, so one shared instance serves every use.
 */
public final class ShowPhoneDialogAction extends UiAction {
    public static final ShowPhoneDialogAction INSTANCE = new ShowPhoneDialogAction();
}
