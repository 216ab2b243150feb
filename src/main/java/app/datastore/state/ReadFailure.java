/*
 * Failure state that holds a throwable, stored without any null check.
 */
package app.datastore.state;

public final class ReadFailure<T> extends DataState<T> {
    public final Throwable exception;

    public ReadFailure(Throwable exception) {
        this.exception = exception;
    }
}
