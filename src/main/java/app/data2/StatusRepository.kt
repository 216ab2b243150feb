/*
 * Declares a settable status flag, a names setter, and untyped remote and cached query fetches.
 */
package app.data2

interface StatusRepository {
    val status: Boolean
    fun setStatus(status: Boolean)
    fun setNames(names: List<String>)

    suspend fun fetchRemote(query: String, allowStale: Boolean): Any?

    suspend fun fetchCached(query: String): Any?
}
