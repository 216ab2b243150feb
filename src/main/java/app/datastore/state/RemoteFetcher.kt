package app.datastore.state

import Jf.p_2

/**
 * A single suspending fetch whose result type is left untyped.
 */
interface RemoteFetcher<T> {

    suspend fun fetch(request: p_2<*, *, *>): Any?

}
