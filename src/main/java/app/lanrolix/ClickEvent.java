/*
 * Stateless ReferralEvent singleton; callers share INSTANCE instead of creating new objects.
 */
package app.lanrolix;

public final class ClickEvent extends ReferralEvent {
    public static final ClickEvent INSTANCE = new ClickEvent();
}
