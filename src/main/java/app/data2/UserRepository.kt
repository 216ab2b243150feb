/*
 * Declares the user layer: loading the user from a chosen DataSource, session token and login
 * state, stored location, premium and purchase state, notification and auto-renew flags, logout
 * and onboarding. Both fetch members suspend and return a nullable User, so a failed or missing
 * lookup surfaces as null. The remaining members read or write stored state directly.
 */
package app.data2

import com.quatalin.core.models.DataSource
import com.quatalin.core.models.LocationModel
import com.quatalin.core.models.User

interface UserRepository {
    suspend fun fetchUserInfo(userId: String, dateType: DataSource): User?
    // ── Session ───────────────────────────────────────────────────────────────
    fun getUserId(): String
    fun setUserToken(token: String)
    fun isLoggedIn(): Boolean
    fun refreshUser()

    // ── Location ──────────────────────────────────────────────────────────────
    fun getLocation(): LocationModel?
    /**
     * Reads the flag that refreshUser sets; isPremiumRe gives the same.
     */
    fun isPremium(): Boolean
    fun saveLocation(value: LocationModel)

    // ── Purchase ──────────────────────────────────────────────────────────────
    fun isPremiumRe(): Boolean
    fun savePurchase(value: User.Purchase)
    fun getPurchase(): User.Purchase?
    fun applyPurchase(purchase: User.Purchase): User

    // ── Boolean flags ─────────────────────────────────────────────────────────
    fun setAutoRenew(enabled: Boolean)

    /**
     * Returns a Boolean as well as taking one, so the caller gets a state back after the change.
     */
    fun toggleNotifications(enabled: Boolean): Boolean

    fun logout()
    fun clearUser()
    /**
     * Unlike fetchUserInfo, the user id may be null here.
     */
    suspend fun fetchUser(userId: String?, source: DataSource): User?
    fun setOnboardingDone(paid: Boolean)
}
