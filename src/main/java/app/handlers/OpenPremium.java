/*
 * Payload-free trial event, used through its shared static INSTANCE.
 */
package app.handlers;

public final class OpenPremium extends TrialEvent {
    public static final OpenPremium INSTANCE = new OpenPremium();
}
