package app.data4

import androidx.lifecycle.MutableLiveData
import app.data.AnalyticsDateHelper
import app.data2.QuranRepository
import app.data2.UmrahRepository as UmrahStore
import app.error.PointsEarnedModel
import app.repository.UmrahRepository
import com.quatalin.core.common.Result2
import com.quatalin.core.models.PromotionEventModel
import com.quatalin.core.models.UmrahUser
import com.quatalin.core.models.UmrahWinnersView
import com.quatalin.core.models.Video
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The Umrah campaign as the dashboard and the reader see it (app/di3/QuranDefinition case 2), over
 * the point-centre store (app.data2.UmrahRepository).
 */
class QuranDataSource(
    private val dateHelper: AnalyticsDateHelper,
    private val umrahStore: UmrahStore,
    private val quranRepository: QuranRepository
) : UmrahRepository {
    private var pageIndex = 0
    private var umrahCode: String? = null

    override val umrahLiveData: MutableLiveData<Any?> = MutableLiveData()

    /** Open until the user has dealt with the free-Umrah offer (clearUmrahCache). */
    override fun isUmrahOpen(): Boolean = umrahStore.isSynced()

    override suspend fun loadUmrahProfile(userId: String): Result2<PointsEarnedModel> = umrahStore.fetchPointCentres(userId)

    /** Whether this user has already entered the draw. */
    override suspend fun loadUmrahPhoto(userId: String): Any? = umrahStore.isUserEnrolled(userId)

    /** The settings' Umrah opt-out (SettingsViewModel.optOutUser) calls this with the user id. */
    override suspend fun registerUmrahWinner(code: String) = optOutUser(code)

    override suspend fun getUmrahWinners(): Result2<UmrahWinnersView> = umrahStore.getUmrahWinners()

    override fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    /** The campaign settings from remote config, also posted to umrahLiveData. */
    override suspend fun refreshUmrah(): Any? {
        val info = umrahStore.getPointCentreInfo()
        umrahLiveData.postValue(info)
        return info
    }

    override fun getUmrahDaysLeft(timestamp: Long): Int {
        val left = timestamp - System.currentTimeMillis()
        return if (left <= 0) 0 else TimeUnit.MILLISECONDS.toDays(left + TimeUnit.DAYS.toMillis(1) - 1).toInt()
    }

    override fun setUmrahCode(code: String?) {
        umrahCode = code
    }

    override suspend fun submitUmrahWinner(userId: String, pageIndex: String) = umrahStore.enrollUser(userId, pageIndex)

    override fun clearUmrahCache() = umrahStore.clearCache()

    /** The store's opt-out: the user document's umrahOptIn becomes false. */
    override fun optOutUser(userId: String) = umrahStore.getWinnerById(userId)

    override fun getLastUpdated(): Date = Date(umrahStore.getLastSyncTime())

    /** The enabled campaign as a promotion with its video, or null when it is switched off. */
    override suspend fun getUmrahCampaignInfo(): PromotionEventModel? {
        val info = umrahStore.getPointCentreInfo()
        if (!info.enable) return null
        return PromotionEventModel(name = "umrah", url = info.videoUrl, type = "video", endTime = info.date.toString())
    }

    /** The phone number the form gives enters the draw, as the dashboard's phone dialog does (enrollUser). */
    override suspend fun joinUmrah(userId: String, user: UmrahUser): Result2<Unit> = try {
        umrahStore.enrollUser(userId, user.phoneNumber)
        Result2.Success(Unit)
    } catch (e: Exception) {
        Result2.Error(exception = e)
    }

    override suspend fun redeemProduct(userId: String, productId: String, points: Long): Result2<Unit> = try {
        umrahStore.redeemStreaks(userId, productId, points)
        Result2.Success(Unit)
    } catch (e: Exception) {
        Result2.Error(exception = e)
    }

    override suspend fun fetchVideo() = Video(umrahStore.getPointCentreInfo().videoUrl)

    override suspend fun getUmrahUser(userId: String): Result2<UmrahUser?> = try {
        Result2.Success(umrahStore.fetchUmrahUser(userId))
    } catch (e: Exception) {
        Result2.Error(exception = e)
    }
}
