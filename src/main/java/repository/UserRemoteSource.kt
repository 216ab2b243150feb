/*
 * Remote user-account operations: saving and deleting the user, updating the phone number and push
 * token, and reading purchases and the profile. Seven of the nine calls suspend and return
 * Result2. getUserData instead streams sync data as a Flow, and queueSync is a plain call that
 * returns nothing.
 */
package repository

import com.quatalin.core.common.Result2
import com.quatalin.core.models.DataSource
import com.quatalin.core.models.DeleteUserResponse
import com.quatalin.core.models.SyncModel
import com.quatalin.core.models.User
import kotlinx.coroutines.flow.Flow

interface UserRemoteSource {
    suspend fun savePhoneNumber(uid: String?, phone: String): Result2<Unit>
    fun queueSync(model: SyncModel)
    suspend fun getUserPurchases(uid: String, isFlow: DataSource): Result2<User.Purchase?>
    fun getUserData(): Flow<Result2<SyncModel>>
    suspend fun provideUser(uid: String, dataSource: DataSource): Result2<User>
    /**
     * removeToken accepts a null push token while updateToken requires one; both accept a null
     * user id.
     */
    suspend fun removeToken(userId: String?, pushToken: String?): Result2<Unit>
    suspend fun updateToken(userId: String?, pushToken: String): Result2<Unit>
    suspend fun saveUser(user: User): Result2<Unit>
    suspend fun deleteUser(userId: String): Result2<DeleteUserResponse>
}
