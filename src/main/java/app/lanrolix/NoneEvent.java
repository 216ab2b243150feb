/*
 * Payload-free ReferralEvent, represented by the single shared INSTANCE.
 */
package app.lanrolix;

public final class NoneEvent extends ReferralEvent {
    public static final NoneEvent INSTANCE = new NoneEvent();
}
