package app.data2

import com.quatalin.core.models.DataSource
import com.quatalin.core.models.LocationModel
import com.quatalin.core.models.User

/**
 * Session, location and purchase state for the current user.
 */
interface UserRepository {
    /**
     * Returns null when no user comes back, so callers must check.
     */
    suspend fun fetchUserInfo(userId: String, dateType: DataSource): User?
    // ── Session ───────────────────────────────────────────────────────────────
    fun getUserId(): String
    fun setUserId(value: String)
    fun isLoggedIn(): Boolean
    fun clearSession()

    // ── Location ──────────────────────────────────────────────────────────────
    fun getLocation(): LocationModel
    /**
     * checkExpiry is passed per call. isPremiumRe takes no such flag.
     */
    fun isPremium(checkExpiry: Boolean): Boolean
    fun saveLocation(value: LocationModel)

    // ── Purchase ──────────────────────────────────────────────────────────────
    fun isPremiumRe(): Boolean
    fun savePurchase(value: User.Purchase)
    fun getUserPurchase(): User.Purchase
    fun getPurchase(purchase: User.Purchase): User

    // ── Boolean flags ─────────────────────────────────────────────────────────
    fun setAutoRenew(enabled: Boolean)

    fun disableNotification(enabled: Boolean)

    fun logout()
    fun clearUser()
    suspend fun fetchUser(userId: String?, source: DataSource): User?
    fun setOnboardingDone(paid: Boolean)
}
