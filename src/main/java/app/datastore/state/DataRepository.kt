package app.datastore.state

import Jf.p_2
import kotlinx.coroutines.flow.Flow

/**
 * Combines a stream of values with a one-shot suspending fetch.
 */
interface DataRepository<T> {

    val data: Flow<T>

    suspend fun fetch(request: p_2<*, *, *>): Any?

}
