/*
 * Provides one shared, stateless BookmarkEvent2 instance that carries no data.
 */
package app.actions2;

public final class NoOpAction extends BookmarkEvent2 {

    public static final NoOpAction INSTANCE = new NoOpAction();
}
