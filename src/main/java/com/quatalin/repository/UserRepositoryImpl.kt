/*
 * Keeps user session and purchase state in PreferencesManager under fixed keys. Purchases are
 * stored as Gson JSON, and the location goes through PreferencesManager's JSON helpers.
 * setOnboardingDone updates three places at once: the in-memory flag, the billing connectionState
 * and the stored paid key. toggleNotifications later reads from these. Users are fetched only from
 * the remote source.
 */
package com.quatalin.repository

import app.data.PreferencesManager
import app.data2.UserRepository
import app.error.BillingState
import timber.log.Timber
import repository.UserRemoteSource
import com.google.gson.Gson
import com.quatalin.core.common.Result2 as Resource
import com.quatalin.core.models.DataSource
import com.quatalin.core.models.LocationModel
import com.quatalin.core.models.User
import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    private val paidState: BillingState,
    private val remoteSource: UserRemoteSource,
    private val prefs: PreferencesManager
) : UserRepository {

    companion object {
        private const val KEY_multiLogin = "multi_login"
        private const val KEY_paid = "paid"
        private const val KEY_userId = "userId"
        private const val KEY_subscription = "subscription"
        private const val KEY_UserDeleted = "IS_USER_DELETED"
        private const val KEY_LOCATION = "location"
    }

    /**
     * This flag starts false on each instance until setOnboardingDone runs, and
     * toggleNotifications uses it as the fallback value.
     */
    private var isPaidValue = false

    override fun isLoggedIn(): Boolean = prefs.getBoolean(KEY_multiLogin)
    /**
     * This reads the flag that refreshUser sets to true, so it stays false until refreshUser has
     * run.
     */
    override fun isPremium(): Boolean = prefs.getBooleanOrDefault(KEY_UserDeleted, false)
    override fun isPremiumRe(): Boolean = isPremium()
    override fun getUserId(): String = prefs.getString(KEY_userId) ?: ""

    /**
     * The token is stored under the same key that getUserId reads and clearUser removes.
     */
    override fun setUserToken(token: String) = prefs.putString(KEY_userId, token)

    override fun setAutoRenew(enabled: Boolean) = prefs.putBoolean(KEY_multiLogin, enabled)

    override fun setOnboardingDone(paid: Boolean) {
        isPaidValue = paid
        paidState.connectionState.value = paid
        prefs.putBoolean(KEY_paid, paid)
        Timber.i("isPaid:$paid")

    }

    override fun refreshUser() = prefs.putBoolean(KEY_UserDeleted, true)

    /**
     * A parsing exception makes this return null instead of throwing.
     */
    override fun getPurchase(): User.Purchase? = try {
        Gson().fromJson(prefs.getString(KEY_subscription), User.Purchase::class.java)
    } catch (e: Exception) {
        null
    }

    override suspend fun fetchUserInfo(userId: String, dateType: DataSource): User? = fetchUser(userId, dateType)

    override suspend fun fetchUser(userId: String?, source: DataSource): User? {
        // A null or empty id returns early, without any remote call.
        if (userId.isNullOrEmpty()) return null
        // Any result that is not a Success becomes null.
        return (remoteSource.provideUser(userId, source) as? Resource.Success<User>)?.data
    }


    override fun savePurchase(validatePurchase: User.Purchase) {
        val json = Gson().toJson(validatePurchase)
        prefs.putString(KEY_subscription, json)
    }

    override fun clearUser() = prefs.removeKey(KEY_userId)

    /**
     * Only the subscription is removed here, so the user id remains until clearUser runs.
     */
    override fun logout() = prefs.removeKey(KEY_subscription)

    override fun applyPurchase(purchase: User.Purchase): User {
        return User("", "-----", "-----", "", purchase)
    }

    override fun toggleNotifications(enabled: Boolean): Boolean {
        // When enabled, this returns the stored paid flag, or isPaidValue if none is stored. When
        // disabled, it ignores preferences and returns isPaidValue.
        return if (enabled) prefs.getBooleanOrDefault(KEY_paid, isPaidValue)
        else isPaidValue
    }

    override fun saveLocation(model: LocationModel) =
        prefs.putString(KEY_LOCATION, PreferencesManager.toJson(model))

    override fun getLocation(): LocationModel? = try {
        // Failures are logged and turned into null.
        PreferencesManager.fromJson(prefs.getString(KEY_LOCATION), LocationModel::class.java) as LocationModel?
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

}
