/*
 * Returns a new SharedPreferenceHelper on each invocation, typed as Any.
 */
package com.quatalin.core.common

internal object RateLimiterSharedPreference : Function0<Any> {
    override fun invoke(): Any {
        return SharedPreferenceHelper()
    }

}
