/*
 * Declares a single suspending fetch taking a two-argument function request.
 */
package app.datastore.state

import kotlin.Function2

interface RemoteFetcher<T> {

    suspend fun fetch(request: Function2<*, *, *>): Any?

}
