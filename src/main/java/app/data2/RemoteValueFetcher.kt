/*
 * Fetches one remote value by string key, suspending until it is ready; the result is Any?, so
 * callers cast it.
 */
package app.data2

interface RemoteValueFetcher {
    suspend fun fetchValue(key: String): Any?
}
