/*
 * Stateless TrialEvent kept as one shared instance.
 */
package app.handlers;

public final class EmptyState extends TrialEvent {
    public static final EmptyState INSTANCE = new EmptyState();
}
