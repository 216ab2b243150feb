/*
 * One suspending call keyed by user id and uuid; its Result2 is untyped.
 */
package app.repository

import com.quatalin.core.common.Result2

interface FreeTrialNetwork {
    suspend fun claimFreeTrial(userId: String, uuid: String): Result2<*>
}
