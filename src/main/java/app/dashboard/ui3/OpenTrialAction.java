package app.dashboard.ui3;

/**
 * Opens the free-trial screen (the trial header story's tap; ActivityActionHandler starts it).
 * Holds no state, so one shared instance serves every use.
 */
public final class OpenTrialAction extends UiAction {
    public static final OpenTrialAction INSTANCE = new OpenTrialAction();
}
