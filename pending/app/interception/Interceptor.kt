package app.interception

import app.results.InterceptResult
import coil.intercept.b_2

/**
 * Implementations supply the result for a chain; Provider yields one without receiving a chain.
 */
interface Interceptor {
    /**
     * Intercepts a chain.
     *
     * @param chain The chain.
     * @return The result.
     */
    suspend fun intercept(chain: b_2): InterceptResult

    interface Provider {
        fun provide(): InterceptResult
    }
}
