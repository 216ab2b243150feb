/*
 * Declares the dashboard's data: ad banner and carousel-ad flags, inspiration content, item lists
 * for each language, greeting, selected tab, commands and the top strip. Most members are plain
 * calls. reorderItems, loadDashboard and getDashboardSubMenu suspend, and loadInspiration streams
 * through a Flow. The ad banner and the greeting are handed out as MutableLiveData for observers.
 * getDailyItems is the only member with a body, so an implementation that provides getDashBoards
 * gets it without writing anything more.
 */
package app.repository

import android.content.Context
import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import com.quatalin.core.common.enums.Action
import com.quatalin.core.common.enums.DashboardEvents
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.CommandsModel
import com.quatalin.core.models.DashboardAdModel
import com.quatalin.core.models.DashboardSubMenuModel
import com.quatalin.core.models.InspirationModel
import com.quatalin.core.models.ItemModel
import com.quatalin.core.models.TopBarStripData
import kotlinx.coroutines.flow.Flow

interface DashboardRepository {

    fun getAdBanner(context: Context): MutableLiveData<DashboardAdModel>
    fun trackEvent(eventName: String)
    fun loadInspiration(language: Language): Flow<InspirationModel>
    fun getNavItems(language: Language): ArrayList<ItemModel>
    fun getSelectedTab(): Int
    /**
     * Writes the value that getSelectedTab reads back. It is a bare Int with no range stated, so
     * callers and the implementation must agree on how tabs are indexed.
     */
    fun setSelectedTab(value : Int)
    fun getDashBoards(language: Language): ArrayList<ItemModel>
    /** The hadith tab's second row (its bookmarks entry): the same list as [getDashBoards]. */
    fun getDailyItems(language: Language): ArrayList<ItemModel> = getDashBoards(language)
    /**
     * Suspends and returns an ArrayList of its own. Callers take the order from the returned list,
     * not from the argument.
     */
    suspend fun reorderItems(items: ArrayList<ItemModel>): ArrayList<ItemModel>
    fun clearInspiration()
    fun isBannerShown(): Boolean
    fun refreshCache()
    fun getHasShownCarouselAd(): Boolean
     fun isAdShown(): Boolean
     /**
      * Sets the flag that getHasShownCarouselAd reads.
      */
     fun setHasShownCarouselAd(shown: Boolean)
     fun getAdLoaded(): Boolean
    fun testAdAvailability()
    fun getFeaturesCarousel(language: Language): ArrayList<ItemModel>
    fun getFeatures(language: Language): ArrayList<ItemModel>

    fun updateGreeting(greeting: String)

    /**
     * The top strip for a route, or null when it is not to be shown.
     */
    suspend fun loadDashboard(route: String, isAppLaunching: Boolean): TopBarStripData?
    fun getDashboardItems(language: Language): ArrayList<ItemModel>

    fun getCurrentLanguageCode(): String
    fun getGreeting(): MutableLiveData<Spannable>
    fun getLanguage(): Language
    fun getDashboardEvent(): DashboardEvents?
    fun getDashboardSections(language: Language): ArrayList<Any>
    fun resetDashboard()
    fun getCommandsList(): ArrayList<CommandsModel>
    fun getFeatureItems(): ArrayList<ItemModel>
    fun handleAction(action: Action)
    fun getLastRefreshTime(): Long
    /**
     * Takes both the text as entered and the URL already extracted from it.
     */
    fun saveCommand(originalText: String, extractedUrl: String)
    fun isDashboardVisible(): Boolean
    fun isInspirationVisible(): Boolean
    fun showBanner()
    suspend fun getDashboardSubMenu(language: Language): ArrayList<DashboardSubMenuModel>
}
