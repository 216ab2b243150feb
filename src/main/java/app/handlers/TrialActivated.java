/*
 * Data-free trial event referenced through its static INSTANCE singleton.
 */
package app.handlers;

public final class TrialActivated extends TrialEvent {
    public static final TrialActivated INSTANCE = new TrialActivated();
}
