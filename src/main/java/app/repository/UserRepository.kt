package app.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.UserPreferenceStatus
import com.quatalin.core.models.DataSource
import com.quatalin.core.models.InAppProduct
import com.quatalin.core.models.LocationModel
import com.quatalin.core.models.SyncModel
import com.quatalin.core.models.User
import kotlinx.coroutines.flow.Flow

/**
 * Account, session token, sync, location and purchase state for the signed-in user.
 */
interface UserRepository {


    fun isUserValid(value : User): Boolean
    fun isLocationEnable() : Boolean
    fun isNotificationEnable() : Boolean
    fun isSyncUIDataMissing() : Boolean
    fun getLastSavedLocation() : LocationModel?
    fun setLastSavedLocation(location: LocationModel)
    /**
     * Nullable, so callers must handle a missing token.
     */
    fun getUserToken() : String?

    val userData: Flow<*>

    fun clearUserData()

    fun loadLocalUserAndInitData()

    suspend fun updatePassword(email: String): Result2<Unit>


    suspend fun updateEmail(
        newEmail: String
    ): Result2<Unit>


    fun getLastSeenPrefs()

    suspend fun onLoggedIn(user : User)

    suspend fun registerUser(email: String) : Any?


    suspend fun loginUser(email: String, source: DataSource): User

    suspend fun loadAllUserData()

    suspend fun getTokenForExistingSocialUser(token: String): String

    fun isUserLoggedIn(): Boolean
    fun isOnboarded(): Boolean
    /** Syncs the signed-in user's preferences between this device and the cloud; collect to run it. */
    fun syncRemoteData(): Flow<Result2<SyncModel>>
    fun isSyncEnabled(): Boolean
    fun setSyncEnabled(enabled: Boolean)
    /**
     * Unlike the other setters here, this one returns a Boolean.
     */
    fun setLocationEnable(enabled: Boolean): Boolean
    fun setUserToken(token: String)
    fun getUserBooks(): List<String>
    fun getInAppProducts(): Flow<Result2<List<InAppProduct>>>
    fun isPremiumAzanAvailable(): Boolean
    fun getPurchasedProductIds(): List<String>?
    fun savePurchase(purchase: User.Purchase)
    fun getPurchase(): User.Purchase
    fun clearPurchase()
    fun updateUserWithPurchase(purchase: User.Purchase): User
    fun resetUserCache()
    fun observePreferenceStatus(): Flow<UserPreferenceStatus>

    suspend fun loadUserFromSource(source: DataSource): Any?
    suspend fun isUserRegistered(): Boolean
    suspend fun saveSyncData(syncModel: SyncModel)
    /**
     * Both suspending and returning a Flow, so it must be called from a coroutine before the flow
     * can be collected.
     */
    suspend fun getSyncData(): Flow<Result2<SyncModel>>
    suspend fun syncUser(): Any?

}
