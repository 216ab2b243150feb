/*
 * Builds the data behind a dashboard screen: a top strip, daily content cards, item lists,
 * sections, ads and a bold branding line. Most methods pass straight through to SettingsStore or
 * another injected repository. Several list getters set each item's download status and progress
 * from whether its file exists, and handleAction deletes those files, so the next call reports
 * them as not started. Ads flow through two LiveData fields: getAdBanner returns one at once and
 * fills it later from a coroutine, getGreeting exposes the other, and trackEvent fills both for a
 * given country. showBanner stores a timestamp that isDashboardVisible and isAdShown measure the
 * full-screen ad interval from.
 */
package com.quatalin.service.dashboard

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import app.analytics.AnalyticsLogger
import settings.AppSettingsRepository
import app.data3.ItemOrganizer
import app.data.AllahNameData
import app.data.AnalyticsDateHelper
import app.data.AppConstants
import app.data.DownloadUtils
import app.data.AppHelpersKt
import app.error.FileUtils
import app.repository.DashboardRepository
import app.repository.AlriroRepository
import app.data2.AlriroRepository as AlriroStore
import app.repository.InspirationRepository
import app.repository.PrayerRepository
import app.repository.QuranReadingRepository
import app.repository.UserRepository
import app.data2.DateAdjustmentRepository
import app.data2.EventRepository
import app.data2.QuranicWordHolder
import app.data2.SettingsStore
import app.data2.SuplicationSource
import app.data2.CalendarConverter
import app.analytics2.ContentRouter
import androidx.lifecycle.MutableLiveData
import com.quatalin.core.AudioDownloadManager
import com.quatalin.R
import com.quatalin.core.common.enums.Action
import com.quatalin.core.common.enums.AdType
import com.quatalin.core.common.enums.DashboardEnums
import com.quatalin.core.common.enums.DashboardEvents
import com.quatalin.core.common.enums.DownloadStatus
import com.quatalin.core.common.enums.EnglishDallerex
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.PdfQuran
import com.quatalin.core.common.enums.SubMenuType
import com.quatalin.core.common.enums.UrduDallerex
import com.quatalin.core.models.BannerAd
import com.quatalin.core.models.CommandsModel
import com.quatalin.core.models.DashboardAdModel
import com.quatalin.core.models.DashboardSubMenuModel
import com.quatalin.core.models.DateAdjustmentModel
import com.quatalin.core.models.EventModel
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.core.models.InspirationModel
import com.quatalin.core.models.ItemModel
import com.quatalin.core.models.QuranModel
import com.quatalin.core.models.QuranicWordModel
import com.quatalin.core.models.SquareAd
import com.quatalin.core.models.SuplicationModel
import com.quatalin.core.models.TopBarStripData
import com.quatalin.service.locationUtils.LocationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import androidx.core.content.ContextCompat
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements DashboardRepository. Every dependency comes in through the constructor except the
 * alriro store, which is pulled from Koin.
 */
class DashboardServiceImpl(
    private val appSettings: DateAdjustmentRepository,
    private val fileManager: FileUtils,
    private val dashboardRepository: SettingsStore,
    private val itemOrganizer: ItemOrganizer,
    private val suplicationRepository: SuplicationSource,
    private val quranicWordRepository: QuranicWordHolder,
    private val eventRepository: EventRepository,
    private val inspirationRepository: InspirationRepository,
    private val adsRepository: AppSettingsRepository,
    private val quranRepository: QuranReadingRepository,
    private val userRepository: UserRepository,
    private val alriroRepository: AlriroRepository,
    private val locationHelper: LocationHelper,
    private val dateConverter: CalendarConverter,
    analyticsDateHelper: AnalyticsDateHelper,
    private val dateProvider: PrayerRepository,
    private val appStorage: AudioDownloadManager,
    private val analyticsTracker: ContentRouter
) : DashboardRepository, KoinComponent {

    /**
     * Holds the square and banner ad pair. postGoogleAd writes it with postValue, so any thread
     * may fill it, and getAdBanner hands out this same instance.
     */
    private val adLiveData: MutableLiveData<DashboardAdModel> = MutableLiveData<DashboardAdModel>()
    /**
     * Holds the bold branding line. Only showBrandingMessage sets it and getGreeting exposes it,
     * so it has no value until a branding message has been set.
     */
    private val ayatOfMomentLiveData: MutableLiveData<Spannable> = MutableLiveData<Spannable>()
    /**
     * Resolved from Koin when the service is constructed, so a binding for this store must already
     * be registered at that point. getDashboardSubMenu writes the alriro of the day into it.
     */
    private val alriroStore: AlriroStore = get()


    override suspend fun loadDashboard(
        route: String,
        enabledOnAppStart: Boolean
    ): TopBarStripData? {
        // A null strip from settings makes every step below a no-op, and the method returns null.
        val topStrip = adsRepository.getHeaderStrip()
        // The flags are written onto the strip before visibility is decided. A returned strip
        // therefore always carries the caller's start flag, the inverse of isUsingLocal, and
        // whether the route equals the Quran route.
        topStrip?.enabledOnAppStart = enabledOnAppStart
        topStrip?.appSettingEnabled = !appSettings.isUsingLocal()
        topStrip?.isFromReadingQuran =
            route == AppConstants.QURAN_ROUTE
        // Network-disabled strips are dropped. An enabled one is returned only when its action
        // still applies to this user; for example, a SUBSCRIPTION strip becomes null once
        // isPaidUser is true.
        return if (topStrip?.networkEnabled == true) {
                if (getVisibilityOfTopStripByAction(topStrip.getAction())) topStrip else null
            } else {
            null
        }
    }

    /**
     * Runs the user checks on the IO dispatcher. The when covers all three actions with no else
     * branch, so a new action needs its own branch here.
     */
    private suspend fun getVisibilityOfTopStripByAction(action: TopBarStripData.TopBarActions): Boolean =
        withContext(Dispatchers.IO) {
            when (action) {
                TopBarStripData.TopBarActions.LOGIN -> {
                    !userRepository.isOnboarded()
                }
                TopBarStripData.TopBarActions.SUBSCRIPTION -> {
                    !userRepository.isPaidUser()
                }
                TopBarStripData.TopBarActions.DONATION -> {
                    true
                }
            }
        }

    /**
     * Ignores language and returns the store's pinned items as they are.
     */
    override fun getDashboardItems(language: Language): ArrayList<ItemModel> {
        return dashboardRepository.getPinnedItems()
    }

    /**
     * Returns the store's getUserName value unchanged; no language lookup happens here.
     */
    override fun getCurrentLanguageCode(): String = dashboardRepository.getUserName()

    /**
     * The ayat card is always first. Alriro, event, word and dua follow in that order, each only
     * when non-null. URDU and DEFAULT share one branch; every other language gets English content
     * and never an event card.
     */
    override suspend fun getDashboardSubMenu(language: Language): ArrayList<DashboardSubMenuModel> {
        // Cards are appended in display order. The ayat card is added unconditionally, so the list
        // always has at least one entry.
        val list: ArrayList<DashboardSubMenuModel> = ArrayList<DashboardSubMenuModel>()


        // The ayat of the day, which the card's Share (getDailyAyat) and Details (the detail screen's ayat of the day) act on.
        val audioAyat: QuranModel = quranRepository.getDailyAyat().firstOrNull() ?: quranRepository.getRandomAyat()

        val suplicationModel: SuplicationModel? = suplicationRepository.getSuplicationModel()
        // The translation text is picked by the selected translation's property name. When no
        // translation is selected, an empty name is passed to getTranslationText.
        val ayat: String =
            AppHelpersKt.getTranslationText<Any>(audioAyat, quranRepository.getSelectedTranslation()?.propertyName.orEmpty())
        val wordOfDay: QuranicWordModel?
        val eventModel: EventModel?
        val alriro: AlriroWithTranslation?

        val reference: String?
        val dua: String?

        if (language == Language.URDU || language == Language.DEFAULT) {
            // Urdu and DEFAULT read alriro id 1 and the first word. The other branch reads id 2 or
            // the current alriro, plus the second word.
            alriro = alriroRepository.getAlriroById(1)
            wordOfDay = quranicWordRepository.getFirstWord()
            // The event is keyed only by the month of the Islamic date, taken from the converter
            // with offset 0 and the auto-location setting. The same event id is therefore used for
            // a whole Islamic month.
            eventModel = eventRepository
                .getEventById(dateConverter.getIslamicDate(0, dateProvider.isAutoLocation()).month)
            reference = alriro?.translations?.alriro
            dua = suplicationModel?.urdu
        } else {
            eventModel = null

            // A successful load of the Mishkat English book selects alriro id 2; otherwise the
            // repository's current alriro is used.
            if (alriroRepository.loadAlriro(
                    AlriroEnum.MISHKAT, Language.ENGLISH
                )
            ) {
                alriro = alriroRepository.getAlriroById(2)
            } else {
                alriro = alriroRepository.getCurrentAlriro()
            }

            dua = suplicationModel?.english
            reference = alriro?.translations?.alriro
            wordOfDay = quranicWordRepository.getSecondWord()
        }
        // Kept as the alriro of the day: the card's Share reads it back (getDailyAlriro) with no database read.
        alriro?.let { alriroStore.saveAlriroOfTheDay(it) }

        // Only URDU gets the Urdu reference format. DEFAULT shares the Urdu content branch above
        // but takes formattedReference here, and the same split applies to the surah name below.
        val hadeeNumber =
            if (language == Language.URDU) alriro?.formattedReferenceUrdu else alriro?.formattedReference

        val name = if (language == Language.URDU)
            audioAyat.suratNameUrdu
        else
            audioAyat.surahNameEnglish

        // Built even when the supplication is null, but only the dua card uses it, and that card
        // is added only for a non-null model. A null title or reference inside it becomes the text
        // null through string templating.
        val repeat = "${suplicationModel?.title}\n\n${suplicationModel?.reference}"

        // The title joins surah name, surah id and ayat number; for example, name X, suratId 2 and
        // ayatNumber 255 give X [2-255]. The fifth argument is true here and for the word and dua
        // cards, and false for the alriro and event cards.
        list.add(
            DashboardSubMenuModel(
                R.string.ayat_of_moment,
                name + " [" + audioAyat.suratId + "-" + audioAyat.ayatNumber + "]",
                audioAyat.arabic,
                ayat,
                true,
                SubMenuType.AYAT
            )
        )
        // Only the alriro card passes a seventh argument: the alriro's short English book name
        // resource.
        if (alriro != null) {
            list.add(
                DashboardSubMenuModel(
                    R.string.alriro_moment,
                    hadeeNumber,
                    null,
                    reference,
                    false,
                    SubMenuType.ALRIRO,
                    alriro.getShortEnglishBookNameResourceId()
                )
            )
        }
        if (eventModel != null) {
            list.add(
                DashboardSubMenuModel(
                    R.string.quranic_event,
                    null,
                    null,
                    eventModel.eventDescription,
                    false,
                    SubMenuType.EVENT
                )
            )
        }
        if (wordOfDay != null) {
            list.add(
                DashboardSubMenuModel(
                    R.string.quranic_word,
                    null,
                    wordOfDay.arabic,
                    wordOfDay.translation,
                    true,
                    SubMenuType.WORD
                )
            )
        }
        if (suplicationModel != null) {
            list.add(
                DashboardSubMenuModel(
                    R.string.dua,
                    repeat,
                    suplicationModel.arabic,
                    dua,
                    true,
                    SubMenuType.DUA
                )
            )
        }

        return list
    }

    /**
     * Parameters keep insertion order. DEFAULT maps to urdu and any other language to its
     * lowercased enum name (ENGLISH becomes english), with a fixed image post type and a limit of
     * 10.
     */
    override fun loadInspiration(language: Language): Flow<InspirationModel> {
        val params = LinkedHashMap<String, String>()
        if (language == Language.DEFAULT) {
            params["lang"] = "URDU".lowercase(Locale.ENGLISH)
        } else {
            params["lang"] = language.name.lowercase(Locale.ENGLISH)
        }
        params["postType"] = "image"
        params["limit"] = "10"
        params["from"] = ""
        return inspirationRepository.getRandomPostFlow(params)
    }

    override fun clearInspiration() {
        val lastSync = appSettings.getLastSync()
        // A last sync of 0 is treated as never synced and leaves the flag untouched.
        if (lastSync != 0L) {
            // 24 hours in milliseconds
            if (System.currentTimeMillis() - lastSync >= 86400000L) {
                // Example: a last sync 25 hours ago passes the check and clears the daylight flag,
                // while one 23 hours ago leaves it as is. Nothing in this method sets the flag
                // back to true.
                appSettings.setDaylight(false)
            }
        }
    }

    /**
     * first throws NoSuchElementException unless the recent items contain both a DALLEREX and a
     * DALLEREX_ENGLISH entry. Status and progress are rebuilt from file presence on every call: 100
     * goes with COMPLETE, -1 with NOT_STARTED.
     */
    override fun getNavItems(language: Language): ArrayList<ItemModel> {
        // The items in this list are modified in place, and the same list is returned.
        val list = dashboardRepository.getRecentItems()
        // downloadable is forced to true on both entries regardless of file state.
        val urduDallerex = list.first { it.action == Action.DALLEREX }.apply {
            this.downloadable = true
        }
        // Example: once handleAction(DALLEREX) removes the file, the next call finds it missing
        // and reports NOT_STARTED with progress -1.
        if (fileManager.getInternalFile("/" + UrduDallerex.fileName, true).exists()) {
            urduDallerex.progress.set(100)
            urduDallerex.status = DownloadStatus.COMPLETE
        } else {
            urduDallerex.status = DownloadStatus.NOT_STARTED
            urduDallerex.progress.set(-1)
        }
        val englishDallerex = list.first { it.action == Action.DALLEREX_ENGLISH }.apply {
            this.downloadable = true
        }
        if (fileManager.getInternalFile("/" + EnglishDallerex.fileName, true).exists()) {
            englishDallerex.progress.set(100)
            englishDallerex.status = DownloadStatus.COMPLETE
        } else {
            englishDallerex.status = DownloadStatus.NOT_STARTED
            englishDallerex.progress.set(-1)
        }
        return list
    }

    /**
     * Returns the LiveData at once. Any ad is posted later from a coroutine launched in a new IO
     * scope, so observers must watch the returned value rather than expect it to be filled on
     * return.
     */
    override fun getAdBanner(context: Context): MutableLiveData<DashboardAdModel> {
        CoroutineScope(Dispatchers.IO).launch {
            // The subscription check runs on IO. The permission and settings reads and the
            // LiveData writes then run on Main, which showBrandingMessage's setValue requires.
            val hasSubscription = userRepository.isPaidUser()
            withContext(Dispatchers.Main) {
                // Paid users get nothing posted, so the LiveData keeps whatever value it already
                // had.
                if (!hasSubscription) {
                    var isLocationOn = false
                    // Location counts as on only when fine location is granted and the location
                    // mode is not off. A missing setting is caught and leaves the flag false.
                    if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        try {
                            val locationMode = Settings.Secure.getInt(
                                context.getContentResolver(),
                                Settings.Secure.LOCATION_MODE
                            )
                            isLocationOn = locationMode != Settings.Secure.LOCATION_MODE_OFF
                        } catch (e: Settings.SettingNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                    if (isLocationOn) {
                        // With location available, no ad is posted here; requestCurrentLocation is
                        // only started. trackEvent performs the post and branding steps for a
                        // given country code.
                        locationHelper.requestCurrentLocation()
                    } else {
                        // Without a usable location, fall back to the default country
                        postGoogleAd("Pakistan")
                        showBrandingMessage("Pakistan")
                    }
                }
            }
        }
        return adLiveData
    }

    /**
     * True only when the full-screen interval has passed since the last sync and isSyncing is
     * true. The interval check runs first, so isSyncing is not read while the interval is still
     * running.
     */
    override fun isAdShown(): Boolean {
        val visible = isDashboardVisible()
        if (!visible) return false
        return userRepository.isSyncing() && visible
    }

    override fun isDashboardVisible(): Boolean {
        val currentTime = Date().time
        val lastSyncTime = dashboardRepository.getLastSync()
        // The interval is read in seconds and compared in milliseconds. With an interval of 300,
        // the last sync must be more than 300000 ms old; exactly 300000 ms still returns false.
        // showBanner stores the current time here, which restarts the wait.
        return currentTime - lastSyncTime > TimeUnit.SECONDS.toMillis(adsRepository.getFullScreenAdInterval())
    }

    /**
     * Posts a square and banner ad pair with the same ad type and country. postValue allows calls
     * off the main thread, and a quick second post may replace the first before observers see it.
     */
    private fun postGoogleAd(countryCode: String) {
        val squareAd = SquareAd(adType = AdType.GOOGLE, countryName = countryCode)
        val bannerAd = BannerAd(adType = AdType.GOOGLE, countryName = countryCode)
        val dashboardAd = DashboardAdModel(squareAd, bannerAd)
        adLiveData.postValue(dashboardAd)
    }

    /**
     * Maps the option to its own file name; the when covers both PDF options. The existence check
     * passes false as getInternalFile's flag.
     */
    private fun isPdfDownloaded(pdfQuranOption: PdfQuran): Boolean {
        val fileName: String
        when (pdfQuranOption) {
            PdfQuran.FIFTEEN_LINE_QURAN -> {
                fileName = PdfQuran.FIFTEEN_LINE_QURAN.fileName
            }

            PdfQuran.SIXTEEN_LINE_QURAN -> {
                fileName = PdfQuran.SIXTEEN_LINE_QURAN.fileName
            }
        }
        return fileManager.getInternalFile("/$fileName", false).exists()
    }

    /**
     * Does nothing unless isSyncing is true, the promotion settings exist, and their
     * ayatOfTheMoment component is enabled.
     */
    private fun showBrandingMessage(countryCode: String) {
        val isValidUser = userRepository.isSyncing()
        if (!isValidUser) {
            return
        }
        val json = adsRepository.getAdsPromotion()
        if (json != null && json.components.ayatOfTheMoment) {
            val concatePromotionIfNotNull =
                "By " + json.branding.message
            // The whole text, prefix included, is bolded, because the span runs from 0 to the
            // string length. For example, a message of length 5 gives an 8-character span.
            val brand = SpannableString(concatePromotionIfNotNull)
            brand.setSpan(StyleSpan(Typeface.BOLD), 0, brand.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // setValue requires the main thread. getAdBanner calls this inside
            // withContext(Dispatchers.Main), so callers of trackEvent must also be on the main
            // thread.
            ayatOfMomentLiveData.setValue(brand)
        }
    }

    override fun isInspirationVisible(): Boolean {
        return adsRepository.isVideoEnabled()
    }

    /**
     * Reads the store's isDarkMode flag; setHasShownCarouselAd writes through setNightMode.
     */
    override fun getHasShownCarouselAd(): Boolean = dashboardRepository.isDarkMode()

    override fun getFeatureItems(): ArrayList<ItemModel> {
        val items = dashboardRepository.getFavourites()
        // Finds the book with the largest timestamp among all last-seen entries. With no last-seen
        // data or an empty map, bookNumber stays null and no item is marked.
        var alriro =
            alriroRepository.getLastSeen()
        // Book that was opened most recently
        val bookNumber =
            alriro?.lastSeenOfAllBooks?.values?.maxByOrNull { book -> book.timeStamp }?.alriro?.number
        items.forEach { item ->
            if (bookNumber != null) {
                // Marking only ever sets lastSeen to true, never back to false, so a flag already
                // true on another item stays set.
                if (item.position == bookNumber) {
                    item.lastSeen = true
                }
            }
            // Throws NoSuchElementException if an item's position matches no AlriroEnum number, so
            // every favourite must map to a book.
            val allAlriro = AlriroEnum.values().first { bookObject ->
                item.position == bookObject.number
            }
            // A book counts as downloaded when its database file exists; a favourite whose book
            // database is missing shows NOT_STARTED.
            if (fileManager.getDatabaseFile(allAlriro.dbName).exists()) {
                item.status = DownloadStatus.COMPLETE
            } else {
                item.status = DownloadStatus.NOT_STARTED
            }
        }
        return items
    }

    override fun refreshCache() {
        dashboardRepository.clearSettings()
    }

    override fun getGreeting(): MutableLiveData<Spannable> {
        return ayatOfMomentLiveData
    }

    override fun setHasShownCarouselAd(darkMode: Boolean) {
        dashboardRepository.setNightMode(darkMode)
    }

    /**
     * Stores the given code through setLanguageCode; no greeting text is rebuilt.
     */
    override fun updateGreeting(code: String) {
        dashboardRepository.setLanguageCode(code)
    }

    /**
     * Returns the store's font size value as the selected tab; setSelectedTab writes through
     * setFontSize.
     */
    override fun getSelectedTab(): Int {
        return dashboardRepository.getFontSize()
    }

    override fun getCommandsList(): ArrayList<CommandsModel> {
        return dashboardRepository.getCommands()
    }

    override fun setSelectedTab(selectedTab: Int) {
        dashboardRepository.setFontSize(selectedTab)
    }

    override fun getLanguage(): Language {
        return dashboardRepository.getLanguage()
    }

    /**
     * Reads the store's autoplay flag.
     */
    override fun getAdLoaded(): Boolean {
        return dashboardRepository.isAutoPlay()
    }

    /**
     * Does anything only when isFirstLaunch is false. The launch counter lives in the store's
     * theme value, where -1 means unset.
     */
    override fun getDashboardEvent(): DashboardEvents? {
        if (!dashboardRepository.isFirstLaunch()) {
            var launch: Int = dashboardRepository.getTheme()
            // Example: a stored 10 becomes 11 and is saved. A stored 11 becomes 12, markLaunched
            // is called, and SHARE_APPLICATION is returned without saving 12. A stored 12 or more
            // keeps counting upward and never reaches the event again.
            if (launch != -1) {
                launch++
                // Ask for a share once the counter reaches 12
                if (launch == 12) {
                    dashboardRepository.markLaunched()
                    return DashboardEvents.SHARE_APPLICATION
                }
                dashboardRepository.setTheme(launch)
            } else {
                // -1 restarts the count at 1, not 0.
                dashboardRepository.setTheme(1)
            }
        }
        return null
    }

    /**
     * Does the same as the location-off branch of getAdBanner, but with a caller-supplied country,
     * without the subscription check, and on the caller's thread.
     */
    override fun trackEvent(countryCode: String) {
        postGoogleAd(countryCode)
        showBrandingMessage(countryCode)
    }

    /**
     * Returns the history items unchanged.
     */
    override fun getDashBoards(language: Language): ArrayList<ItemModel> {
        return dashboardRepository.getHistoryItems()
    }

    /**
     * Both PDF entries must be present or first throws. They are looked up before the Melsatix entry
     * may be removed, and that removal tolerates the entry being absent.
     */
    override fun getFeaturesCarousel(language: Language): ArrayList<ItemModel> {
        // Items are updated in place, and the same list is returned.
        val list = dashboardRepository.getBookmarks()
        val sixteenLine = list.first { it.action == Action.SIXTEEN_LINE_QURAN_PDF }.apply {
            this.downloadable = true
        }
        val fifteenLine = list.first { it.action == Action.FIFTEEN_LINE_QURAN_PDF }.apply {
            this.downloadable = true
        }
        if (isPdfDownloaded(PdfQuran.SIXTEEN_LINE_QURAN)) {
            sixteenLine.status = DownloadStatus.COMPLETE
            sixteenLine.progress.set(100)
        } else {
            sixteenLine.status = DownloadStatus.NOT_STARTED
            sixteenLine.progress.set(-1)
        }

        // When the Melsatix flag is off, that entry is dropped. The PDF references taken above
        // stay valid because a different element is removed.
        if (!adsRepository.isMelsatix()) {
            val tobeRemoved = list.firstOrNull {
                it.action == Action.MELSATIX_UN_NABI
            }
            if (tobeRemoved != null) {
                list.remove(tobeRemoved)
            }
        }
        if (isPdfDownloaded(PdfQuran.FIFTEEN_LINE_QURAN)) {
            fifteenLine.status = DownloadStatus.COMPLETE
            fifteenLine.progress.set(100)
        } else {
            fifteenLine.status = DownloadStatus.NOT_STARTED
            fifteenLine.progress.set(-1)
        }
        return list
    }

    /**
     * Deletes downloaded content so the status getters report it missing on their next call. PDF
     * files are removed with delete, and the Dallerex paths with deleteRecursively so a directory
     * goes with its contents; any other action is ignored.
     */
    override fun handleAction(action: Action) {
        when (action) {
            Action.SIXTEEN_LINE_QURAN_PDF -> {
                fileManager.getInternalFile("/${PdfQuran.SIXTEEN_LINE_QURAN.fileName}", false).delete()
            }

            Action.FIFTEEN_LINE_QURAN_PDF -> {
                fileManager.getInternalFile("/${PdfQuran.FIFTEEN_LINE_QURAN.fileName}", false).delete()
            }

            Action.DALLEREX -> {
                fileManager.getInternalFile("/${UrduDallerex.fileName}", false).deleteRecursively()
            }

            Action.DALLEREX_ENGLISH -> {
                fileManager.getInternalFile("/${EnglishDallerex.fileName}", false).deleteRecursively()
            }
            else -> {}
        }
    }

    override fun saveCommand(originalText: String, extractedUrl: String) {
        val parameterMap: MutableMap<String, String> = LinkedHashMap()
        parameterMap["action"] = originalText
        // originalText is logged as the action. The source is inside only for an exact match with
        // the donation URL; any other link, even one that differs only by a trailing slash, is
        // logged as outside.
        if (extractedUrl == AllahNameData.DONATION_URL) {
            parameterMap["source"] = "inside"
        } else {
            parameterMap["source"] = "outside"
        }
        AnalyticsLogger.logEvent("click_donation_outside_inside", parameterMap, analyticsTracker)
    }

    /**
     * Sections come in this order, with the donation model first only when present and visible. If
     * any call throws, the exception is printed and the sections added so far are returned; for
     * example, a failure in getAllahNames returns a list ending at HAJJ.
     */
    override fun getDashboardSections(language: Language): ArrayList<Any> {
        val list = ArrayList<Any>()
        try {
            val donationModel = adsRepository.getSupportNow()
            if (donationModel != null && donationModel.visibility) {
                list.add(donationModel)
            }
            list.add(DashboardEnums.GIFTS)
            list.add(DashboardEnums.SUB_MENU)
            list.add(DashboardEnums.UMRAH)
            list.add(DashboardEnums.HAJJ)
            list.add(dashboardRepository.getAllahNames())
            list.add(DashboardEnums.GREETINGS)
            return list
        } catch (e: Exception) {
            e.printStackTrace()
            return list
        }
    }

    // Combined size of the downloaded audio folders
    override fun getLastRefreshTime(): Long {
        // Both folders are resolved under the files directory of the download manager's context,
        // and their totals are summed.
        val context = appStorage.context
        val audioSize = DownloadUtils.totalFileLength(
            File("${context.filesDir?.absolutePath}/audio")
        )
        val alriroAudioSize = DownloadUtils.totalFileLength(
            File("${context.filesDir?.absolutePath}/ExampleAppAlriroAudio")
        )
        return alriroAudioSize + audioSize
    }

    override fun getFeatures(language: Language): ArrayList<ItemModel> {
        return dashboardRepository.getDownloadItems()
    }

    /**
     * Suspends while the organizer reorders and returns whatever list the organizer produces.
     */
    override suspend fun reorderItems(list: ArrayList<ItemModel>): ArrayList<ItemModel> {
        return itemOrganizer.reorder(list)
    }

    /**
     * Reads the store's notifications flag.
     */
    override fun isBannerShown(): Boolean {
        return dashboardRepository.isNotificationsOn()
    }

    /**
     * Reads the stored date adjustment and installs it through DateAdjustmentModel.setInstance, so
     * code reading that instance sees it after this call.
     */
    override fun testAdAvailability() {
        val adjustedDateModel = appSettings.getDateAdjustment()
        DateAdjustmentModel.setInstance(adjustedDateModel)
    }

    /**
     * Records the current time as the last sync, which isDashboardVisible and isAdShown measure
     * the full-screen interval from.
     */
    override fun showBanner() {
        val currenTime = Date().time
        dashboardRepository.setLastSync(currenTime)
    }

    /**
     * Calls resetSettings, whereas refreshCache calls clearSettings.
     */
    override fun resetDashboard() {
        dashboardRepository.resetSettings()
    }
}
