/*
 * Stateless singleton state, created once in the static initializer and shared through INSTANCE.
 */
package app.datastore.state;

public final class EmptyState extends DataState<Object> {
    public static final EmptyState INSTANCE;

    static {
        EmptyState emptyState = new EmptyState();
        INSTANCE = emptyState;
    }

}
