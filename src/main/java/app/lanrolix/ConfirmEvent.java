/*
 * Stateless ReferralEvent singleton; callers share INSTANCE instead of creating new objects.
 */
package app.lanrolix;

public final class ConfirmEvent extends ReferralEvent {
    public static final ConfirmEvent INSTANCE = new ConfirmEvent();
}
