/*
 * Failure state that wraps a throwable. The constructor rejects null through a Kotlin check that
 * reports finalException.
 */
package app.datastore.state;

import kotlin.jvm.internal.Intrinsics;

public final class FinalFailure<T> extends DataState<T> {
    public final Throwable exception;

    public FinalFailure(Throwable exception) {
        super();
        Intrinsics.checkNotNullParameter(exception, "finalException");
        this.exception = exception;
    }
}
