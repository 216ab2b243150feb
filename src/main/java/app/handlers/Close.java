/*
 * Singleton trial event that TrialViewModel.close sends after optional analytics logging.
 */
package app.handlers;

public final class Close extends TrialEvent {
    public static final Close INSTANCE = new Close();
}
