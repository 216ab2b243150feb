package app.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.models.UmrahWinnersView
import app.error.PointsEarnedModel
import com.quatalin.core.models.PromotionEventModel
import java.util.Date
import androidx.lifecycle.MutableLiveData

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
}
