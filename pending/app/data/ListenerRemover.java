/*
 * Packages the removal of one query listener as a Function0, so the caller can keep it and detach
 * the listener later by invoking it.
 */
package app.data;

import com.quatalin.core.common.RealtimeDatabaseImpl$get$2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import realtime.QueryReference;

public final class ListenerRemover implements Function0 {
    public final QueryReference query;
    public final RealtimeDatabaseImpl$get$2$a listener;

    public ListenerRemover(QueryReference query, RealtimeDatabaseImpl$get$2$a listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Each invocation calls removeListener again with the same stored listener.
        this.query.removeListener(this.listener);
        return Unit.INSTANCE;
    }
}
