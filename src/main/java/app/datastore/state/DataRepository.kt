/*
 * Declares a repository exposing a data stream and suspending fetch.
 */
package app.datastore.state

import kotlin.Function2
import kotlinx.coroutines.flow.Flow

interface DataRepository<T> {

    val data: Flow<T>

    suspend fun fetch(request: Function2<*, *, *>): Any?

}
