package app.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.models.UmrahWinnersView
import app.error.PointsEarnedModel
import com.quatalin.core.models.PromotionEventModel
import java.util.Date
import androidx.lifecycle.MutableLiveData
import com.quatalin.core.models.UmrahUser
import com.quatalin.core.models.Video

/**
 * Umrah operations; the suspend members must be called from a coroutine, while the flag, page
 * index, code and cache members are plain calls.
 */
interface UmrahRepository {

    // -------------------- Flags --------------------
    fun isUmrahOpen(): Boolean

    // -------------------- Profile --------------------
    suspend fun loadUmrahProfile(
        userId: String
    ): Result2<PointsEarnedModel>

    // -------------------- Profile Photo --------------------
    suspend fun loadUmrahPhoto(
        userId: String
    ): Any?

    // -------------------- Winner --------------------
    suspend fun registerUmrahWinner(
        code: String
    )

    // -------------------- Winners List --------------------
    suspend fun getUmrahWinners(): Result2<UmrahWinnersView>

    fun setPageIndex(
        pageIndex: Int
    )

    // -------------------- Update Control --------------------
    suspend fun refreshUmrah(): Any?

    fun getUmrahDaysLeft(timestamp: Long): Int
    fun setUmrahCode(code : String?)
    val umrahLiveData: MutableLiveData<*>

    /**
     * pageIndex is a String here, while setPageIndex takes an Int.
     */
    suspend fun submitUmrahWinner(userId : String , pageIndex: String)
    fun clearUmrahCache()
    fun getLastUpdated(): Date
    /** The Umrah campaign that remote config announces, or null when there is none. */
    suspend fun getUmrahCampaignInfo(): PromotionEventModel?
    /** Takes the user out of the Umrah draw (settings' unregister). */
    fun optOutUser(userId: String)
    /** Enters the user in the Umrah draw with the phone number the campaign's form gives. */
    suspend fun joinUmrah(userId: String, user: UmrahUser): Result2<Unit>
    /** Spends points of the user's streaks on a product. */
    suspend fun redeemProduct(userId: String, productId: String, points: Long): Result2<Unit>
    /** The campaign's video. */
    suspend fun fetchVideo(): Video
    /** The user's Umrah record (streaks), or null when there is none. */
    suspend fun getUmrahUser(userId: String): Result2<UmrahUser?>
}
