/*
 * Activates a free trial by handing the user id and start date to the network source and returning
 * its answer as a Result2 of FreeTrial.
 */
package app.data.repository

import app.data2.FreeTrialRepository
import com.quatalin.core.common.Result2
import com.quatalin.core.models.FreeTrial
import app.repository.FreeTrialNetwork

class FreeTrialRepositoryImpl(
    private val remoteSource: FreeTrialNetwork
) : FreeTrialRepository {

    override suspend fun activateFreeTrial(
        userId: String,
        startdate: String
    ): Result2<FreeTrial> {
        return remoteSource.claimFreeTrial(userId, startdate) as Result2<FreeTrial>
    }
}
