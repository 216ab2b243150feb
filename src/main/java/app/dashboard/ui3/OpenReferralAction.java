package app.dashboard.ui3;

/**
 * Opens the referral screen. Holds no state, so one shared instance serves every use.
 */
public final class OpenReferralAction extends UiAction {
    public static final OpenReferralAction INSTANCE = new OpenReferralAction();
}
