/*
 * Memberless key, typed to ConnectionContext, used for coroutine context lookups.
 */
package app.room.connection;

import kotlin.coroutines.CoroutineContext;

public final class ConnectionContextKey implements CoroutineContext.Key<ConnectionContext> {

}
