package app.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.UserPreferenceStatus
import com.quatalin.core.models.DataSource
import com.quatalin.core.models.DeleteUserResponse
import com.quatalin.core.models.InAppProduct
import com.quatalin.core.models.LocationModel
import com.quatalin.core.models.PointCentreInfo
import com.quatalin.core.models.SyncModel
import com.quatalin.core.models.User
import kotlinx.coroutines.flow.Flow

/**
 * Account, session token, sync, location and purchase state for the signed-in user.
 */
interface UserRepository {


    fun isUserValid(user: User?): Boolean
    fun hasLocationPermission(): Boolean
    fun isSyncUIDataMissing() : Boolean
    fun getLocation(): LocationModel?
    fun setLocation(location: LocationModel)
    /**
     * Nullable, so callers must handle a missing token.
     */
    fun getUserToken() : String?

    fun clearUser()

    suspend fun requestPasswordReset(email: String): Result2<Unit>


    suspend fun savePhoneNumber(phoneNumber: String): Result2<Unit>


    suspend fun updateProfile(user: User)


    suspend fun loginWithSource(email: String, dataSource: DataSource): User?

    fun isUserLoggedIn(): Boolean
    fun isOnboarded(): Boolean
    /** Syncs the signed-in user's preferences between this device and the cloud; collect to run it. */
    fun syncRemoteData(): Flow<Result2<SyncModel>>
    fun isSyncing(): Boolean
    /**
     * Unlike the other setters here, this one returns a Boolean.
     */
    fun setNotificationsEnabled(enabled: Boolean): Boolean
    fun setLocationEnabled(enabled: Boolean)
    fun setUserToken(token: String)
    fun getInAppProducts(): Flow<Result2<List<InAppProduct>>>
    fun isPremiumAzanAvailable(): Boolean
    fun getPurchasedProductIds(): List<String>?
    fun savePurchase(purchase: User.Purchase)
    fun getPurchase(): User.Purchase?
    fun clearPurchaseCache()
    fun updateUserWithPurchase(purchase: User.Purchase): User
    fun resetUserData()
    fun fetchPreference(): Flow<UserPreferenceStatus>

    suspend fun fetchUserWithSubscription(dataSource: DataSource): Result2<User>
    suspend fun isPaidUser(): Boolean
    suspend fun pushSync(model: SyncModel)
    /**
     * Both suspending and returning a Flow, so it must be called from a coroutine before the flow
     * can be collected.
     */
    suspend fun observeSync(): Flow<Result2<SyncModel>>
    suspend fun updatePreferencesFromLocalToRemote()
    suspend fun deleteUser(userId: String): Result2<DeleteUserResponse>
    suspend fun logout()
    fun clearSession()
    fun refreshPurchase()
    suspend fun verifyOtp(otp: String): Result2<Unit>
    /** The user id kept on this device, for a user who has not signed in. */
    fun getLocalUserId(): String
    /** The user kept on this device: no account data, the stored purchase. */
    fun getLocalUser(userId: String): User
    suspend fun getPointCentreInfo(token: String, showEntry: Boolean): PointCentreInfo
    /** Whether the purchase stored on this device is still running; no network lookup. */
    fun isSubscribed(): Boolean

}
