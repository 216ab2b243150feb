package app.dashboard.ui3;

/**
 * Opens the sign-in screen. Holds no state, so one shared instance serves every use.
 */
public final class OpenAuthenticationAction extends UiAction {
    public static final OpenAuthenticationAction INSTANCE = new OpenAuthenticationAction();
}
