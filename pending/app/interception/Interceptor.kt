package app.interception

import app.results.InterceptResult
import coil.intercept.Interceptor.Chain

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
    suspend fun intercept(chain: Chain): InterceptResult

    interface Provider {
        fun provide(): InterceptResult
    }
}
