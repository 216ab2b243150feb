/*
 * Holds the dashboard screen's state and turns taps into events. Repositories come in through the
 * constructor, and their results land in LiveData, StateFlow and Observable fields that the
 * activity, the tabs and the data bindings read, often under a second name. Construction runs the
 * init block: it ties user reloads to the billing connection flow, may raise the storage alert,
 * and fetches the campaign info. Each loaded user passes through onUserLoaded, which sets the paid
 * flag _adVisibleLive. That flag decides the feed ad, the REMOVE_ADS menu entry and the banner
 * type. Whenever an ad or inspiration is added to the feed list, or the ad removed, a changed copy
 * replaces the list.
 */
package com.quatalin.dashboard

import app.data3.BannerAdDisplay
import app.analytics2.ContentRouter
import android.content.Intent
import android.text.Spannable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.installations.FirebaseInstallations
import com.quatalin.core.Asset
import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.Action
import com.quatalin.core.common.enums.BannerAdType
import com.quatalin.core.common.enums.DashboardEnums
import com.quatalin.core.common.enums.DashboardEvents
import com.quatalin.core.common.enums.DownloadStatus
import com.quatalin.core.common.enums.PdfQuran
import com.quatalin.core.common.enums.SubMenuType
import com.quatalin.core.models.DashboardAdModel
import com.quatalin.core.models.DashboardSubMenuModel
import com.quatalin.core.models.DataSource
import com.quatalin.core.models.HeaderStory
import com.quatalin.core.models.ItemModel
import com.quatalin.core.models.LocationModel
import com.quatalin.core.models.PointCentreInfo
import com.quatalin.core.models.PromotionEventModel
import com.quatalin.core.models.SubheaderDateModel
import com.quatalin.core.models.SubheaderPrayerModel
import com.quatalin.core.models.SubscriptionButtonModel
import com.quatalin.core.models.TopBarStripData
import com.quatalin.core.models.User
import com.quatalin.service.locationUtils.LocationHelper
import app.data.OneTimeValue
import app.data.PreferencesManager
import app.data2.AuthListener
import app.data2.CalendarConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.AppSettingsRepository
import sources.PurchaseService
import app.repository.AiFabRepository
import app.repository.AssetRepository
import app.repository.AuthRepository
import app.repository.DashboardRepository
import app.repository.DeviceRepository
import app.repository.DownloadRepository
import app.repository.AlriroRepository
import app.repository.HeaderStoryRepository
import app.repository.PdfQuranRepository
import app.repository.PrayerRepository
import app.repository.QuranReadingRepository
import app.repository.SearchHistoryListener
import app.repository.SubscriptionRepository
import app.repository.UmrahRepository
import app.repository.UserRepository
import app.dashboard.ui3.BrowseAction
import app.dashboard.ui3.DashboardAdapter2
import ui.DashboardStateObserver
import app.dashboard.ui3.GridChapterAdapter
import app.dashboard.ui3.HorizontalChapterAdapter
import app.dashboard.ui3.RetryEvent
import app.dashboard.ui3.ShowAboutAction
import app.dashboard.ui3.StorageAlertDialogUiState
import app.dashboard.ui3.SubheaderDate
import ui.TopBarListener
import app.dashboard.ui3.UiAction
import app.error.AssetStore
import app.error.BillingState
import app.error.FileUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

/**
 * Every dependency comes through the constructor. billingState is not a property, because only
 * init uses it, to subscribe fetchUser to its connection flow.
 */
class DashboardViewModel(
    @JvmField val aiFabRepository: AiFabRepository,
    @JvmField val headerStoryRepository: HeaderStoryRepository,
    billingState: BillingState,
    val umrahRepository: UmrahRepository,
    private val authListener: AuthListener,
    val bannerAdDisplay: BannerAdDisplay,
    private val contentRouter: ContentRouter,
    private val purchaseService: PurchaseService,
    val subscriptionRepository: SubscriptionRepository,
    val dashboardRepository: DashboardRepository,
    val prayerRepository: PrayerRepository,
    private val appSettingsRepository: AppSettingsRepository,
    val userRepository: UserRepository,
    val authRepository: AuthRepository,
    private val pdfQuranRepository: PdfQuranRepository,
    @JvmField val quranReadingRepository: QuranReadingRepository,
    val deviceRepository: DeviceRepository,
    private val downloadRepository: DownloadRepository,
    private val assetRepository: AssetRepository,
    @JvmField val alriroRepository: AlriroRepository,
    private val calendarConverter: CalendarConverter,
    private val assetStore: AssetStore,
    val locationHelper: LocationHelper,
    val preferencesManager: PreferencesManager,
    private val fileUtils: FileUtils,
    private val searchHistoryListener: SearchHistoryListener
) : ViewModel() {
    /** The preferences store under the name the ad-dismissed handler reads. */
    @JvmField val preferences: PreferencesManager = preferencesManager
    /**
     * setSubMenuItem builds its own CoroutineScope on this dispatcher, so the sub-menu load runs
     * off the main thread and is not cancelled with viewModelScope.
     */
    private val ioDispatcher = Dispatchers.IO
    /**
     * init asks this instance for its installation id and passes an empty success listener.
     */
    private val firebase = FirebaseInstallations.getInstance()
    /**
     * startAdObserver posts START_OBSERVER_AD only while this flag reads true.
     */
    private val isRemoteConfigUpdated = AtomicBoolean(false)
    /** Set once the consent check has started the ads, so they start once per view model. */
    @JvmField val adsInitialized = AtomicBoolean(false)
    /**
     * fetchSubscriptionButtonDetails fills this asynchronously after each user load. Until that
     * fetch finishes, readers see null or the previous button.
     */
    var subscriptionButton: SubscriptionButtonModel? = null

    private var pendingIntent: Intent? = null
    private var pendingRequestCode: Int? = null

    @Volatile
    var menuItems: ArrayList<ItemModel> = ArrayList()
    var featureItems: ArrayList<ItemModel> = ArrayList()
    var dailyItems: ArrayList<ItemModel> = ArrayList()
    /** The Ibadat tab's list (the pinned items; dashboard_item's binding shows it). */
    @JvmField var sections: ArrayList<ItemModel> = ArrayList()
    /** The Quran tab's grid (getFeatures); its carousel sits in menuItems with the PDF Qurans. */
    var featuredItems: ArrayList<ItemModel> = ArrayList()
    /** The More tab's links (getNavItems); dashboard_list's binding shows them. */
    @JvmField var quickLinks: ArrayList<ItemModel> = ArrayList()
    private var headerItems: ArrayList<ItemModel> = ArrayList()
    private val _openQuranPdfEvent: MutableLiveData<OneTimeValue<ItemModel>> = MutableLiveData()
    private val _itemClickEvent: MutableLiveData<OneTimeValue<ItemModel>> = MutableLiveData()
    private val _actionEvent: MutableLiveData<OneTimeValue<Action>> = MutableLiveData()
    private val _enumEvent: MutableLiveData<OneTimeValue<DashboardEnums>> = MutableLiveData()
    private val _itemEvent: MutableLiveData<OneTimeValue<ItemModel>> = MutableLiveData()
    private val _dashboardEvent: MutableLiveData<OneTimeValue<DashboardEvents>> = MutableLiveData()
    private val _shareEvent: MutableLiveData<OneTimeValue<DashboardEvents>> = MutableLiveData()

    val selectedTab = ObservableField<Int>()

    /**
     * Paid flag, set by onUserLoaded: true for a paid user, false for a free one. It is null until
     * the first user loads, so every `== false` check in this class treats an unknown user as not
     * free.
     */
    private val _adVisibleLive = MutableLiveData<Boolean>()
    private val adVisibleSource = _adVisibleLive

    val headerSpannable = ObservableField<Spannable>()
    private var pendingTitle: String? = null
    private var pendingSubtitle: String? = null
    private var pendingSource: String? = null
    private var pendingPair: Pair<Int, String>? = null
    private val _loadingLive = MutableLiveData<Boolean>(false)

    val showHeader = ObservableBoolean(true)
    val dashboardAdapter = DashboardAdapter2(this)

    /**
     * The inverted paid flag: true for free users, false for paid ones. map emits only after the
     * source has a value, so adType stays empty until a user loads.
     */
    private val _adVisibleMapped = adVisibleSource.map { !it }

    val selectedIndex = ObservableInt(0)
    val showNavigation = ObservableBoolean(true)
    private val stateObserver = DashboardStateObserver(this)
    val gridChapterAdapter = GridChapterAdapter(this)
    val horizontalChapterAdapter = HorizontalChapterAdapter(this)
    val moreAdapter = GridChapterAdapter(this)
    /** MoreMenuActionHandler's names: its item events, the More list (dallerex items), the file downloader. */
    val action_handle: MutableLiveData<OneTimeValue<ItemModel>> get() = itemClickEvent
    val itemList: ArrayList<ItemModel> get() = quickLinks
    val repository: DownloadRepository get() = downloadRepository
    private val _prayerSubheader: MutableLiveData<SubheaderPrayerModel> = MutableLiveData()
    /** DashboardScreen's prayer card reads the prayer subheader under this name. */
    @JvmField val subheaderPrayer: MutableLiveData<SubheaderPrayerModel> = _prayerSubheader
    /** Ids of the header stories already viewed (HeaderStoryRepository.getViewedStoryIds), which order the story row. */
    @JvmField val viewedStoryIds = MutableLiveData<List<String>>()
    private val _dateSubheader: MutableLiveData<SubheaderDateModel> = MutableLiveData()

    var islamicMonths: List<String> = emptyList()

    private val showSubscriptionLive = MutableLiveData<Boolean>()
    val showSubscription = showSubscriptionLive

    private val _locationPair: MutableLiveData<Pair<String, LocationModel>> = MutableLiveData()
    private val locationSource = _locationPair

    private val _adModelEvent = MutableLiveData<OneTimeValue<DashboardAdModel>>()

    private val topBarListener: TopBarListener = TopBarListener(this)
    private val locationFlow = locationHelper.publicLocationFlow
    private val locationEnabledFlow = locationHelper.locationEnabledFlow
    private val _userLive = MutableLiveData<User>()

    private val userSource = _userLive

    /**
     * Built during construction, before any user has loaded. _adVisibleLive has no value then, so
     * the first menu has no REMOVE_ADS entry; onUserLoaded rebuilds it.
     */
    val menuLive: MutableLiveData<SubheaderDate> = MutableLiveData<SubheaderDate>().apply { value = buildMenuItems() }
    val menuSource: MutableLiveData<SubheaderDate> = menuLive
    val uiActionLive: MutableLiveData<OneTimeValue<UiAction>> = MutableLiveData()
    val uiActionSource: MutableLiveData<OneTimeValue<UiAction>> = uiActionLive

    /**
     * urlSource, arabicNameEvents and intlResourse are this same object, so a value posted under
     * any one name reaches observers of all three.
     */
    val _urlEvent = MutableLiveData<OneTimeValue<String>>()
    val urlSource = _urlEvent
    /** The Allah-name card's tapped name: AllahNameBindingImpl posts it, HomeFragment opens AsmaUlHusna. */
    @JvmField val arabicNameEvents = _urlEvent
    val intlResourse = _urlEvent

    /** Tab state the tabs set as they show (Home: prefs listening on, isHome, its header art). */
    val observePrefsListener = MutableLiveData<Boolean>()
    val isHome = MutableLiveData<Boolean>()
    /**
     * headerIcon is this same object, so the hadith tab's header art and region share one value.
     */
    val region = MutableLiveData<Int>()
    /** The hadith tab's names: its header art (as [region]), its own events, and the book list it reorders. */
    val headerIcon = region
    val eventsLiveData = MutableLiveData<OneTimeValue<DashboardEvents>>()
    /**
     * Plain alias: reading returns featureItems, and assigning replaces the featureItems
     * reference.
     */
    var items: ArrayList<ItemModel>
        get() = featureItems
        set(value) { featureItems = value }
    /** The hadith tab's click observer checks a book's database file through it. */
    fun getFileUtils(): FileUtils = fileUtils

    /** The promotion video from the app settings (getVideo); HomeFragment shows it. */
    val videoLiveData = MutableLiveData<PromotionEventModel>()
    val parnaResult = videoLiveData

    val _headerStories = MutableLiveData<List<HeaderStory>>()

    private val headerStoriesSource = _headerStories
    private val _permissionGranted = MutableLiveData<OneTimeValue<Boolean>>()

    private val permissionSource = _permissionGranted
    private val _feedItems = MutableLiveData<List<Any>>()

    private val feedSource = _feedItems

    /**
     * Exposed as adsConsentRequired. onUserLoaded sets it true for free users and false for paid
     * ones.
     */
    private val _isLoadingFlow = MutableStateFlow(false)

    private val isLoadingFlowSource = _isLoadingFlow

    /**
     * The first argument is the visibility flag and the second is isDoNotRemindAgainChecked. The
     * state starts hidden and unchecked.
     */
    private val _storageAlertState = MutableStateFlow(
        StorageAlertDialogUiState(
            false,
            false
        )
    )
    private val storageAlertSource = _storageAlertState
    /** The storage alert dialog's state, as the support card and its do-not-remind toggle read it. */
    @JvmField val storageAlertDialogState = _storageAlertState

    /**
     * Starts as a default PointCentreInfo; navigateToPointsDetailScreen replaces it with the
     * fetched one.
     */
    private val _pointCentreInfo = MutableLiveData(PointCentreInfo())
    val pointCentreSource = _pointCentreInfo

    private val _adLoadingLive = MutableLiveData<Boolean>()

    private val adLoadingSource = _adLoadingLive
    private val _retryEvent = MutableLiveData<OneTimeValue<Unit>>()

    private val retrySource = _retryEvent

    private val _searchTerms: MutableLiveData<List<String>> = MutableLiveData()

    private val searchSource = _searchTerms
    private val _showGreeting = MutableLiveData<Boolean>(false)

    private val showGreetingSource = _showGreeting

    private val askDownloadEvent: MutableLiveData<OneTimeValue<DashboardEvents>> = MutableLiveData()

    @JvmField val selectedSubMenu = ObservableField<DashboardSubMenuModel>()
    private var pendingMenuItems: ArrayList<ItemModel> = ArrayList()
    val showPrimaryAction = ObservableBoolean(true)
    val showSecondaryAction = ObservableBoolean(true)
    /** The home card's checked radio (SubMenuCheckListener writes it, DashboardItemBinding8 reads it): the ayat of the day's at first. */
    val iconResId = ObservableInt(2131362069)
    val showRemoveAds = ObservableField<Boolean>(true)
    private val _isFetchingSub = MutableLiveData<Boolean>(false)
    private val isFetchingSubSource = _isFetchingSub
    @JvmField val titleRes = ObservableField<Int>(2132019213)
    val showWhatsApp = ObservableBoolean(false)
    val nativeAd = ObservableField<NativeAd>()
    private val topBarData = MutableLiveData<TopBarStripData>()

    // The state above as DashboardActivity reads it.
    val dashboardEvent: MutableLiveData<OneTimeValue<DashboardEvents>> = _dashboardEvent
    val actionEvent: MutableLiveData<OneTimeValue<Action>> = _actionEvent
    val sideMenuAction: MutableLiveData<OneTimeValue<ItemModel>> = _itemEvent
    val userState: MutableLiveData<User> = _userLive
    val locationUpdates: MutableLiveData<Pair<String, LocationModel>> = _locationPair
    val subheaderDate: MutableLiveData<SubheaderDateModel> = _dateSubheader
    val currentLocation = locationFlow
    val adsConsentRequired = _isLoadingFlow
    val topBarStripData: MutableLiveData<TopBarStripData> = topBarData
    val hijriCalendar: CalendarConverter get() = calendarConverter
    val searchHistory: SearchHistoryListener get() = searchHistoryListener
    val remoteConfig: AppSettingsRepository get() = appSettingsRepository
    val router: ContentRouter get() = contentRouter
    val adModelEvent: MutableLiveData<OneTimeValue<DashboardAdModel>> = _adModelEvent
    /** Receives the dashboard's ad (DashboardRepository.getAdBanner) and puts it into the feed. */
    val adObserver = Observer<DashboardAdModel> {
        // The ad is stored before insertAdIntoFeed runs. That method takes it out with
        // getContentIfUnhandled, but only for a free user, so for a paid user it stays stored.
        _adModelEvent.value = OneTimeValue(it)
        insertAdIntoFeed()
    }
    val drivingModeActionIntent: Intent? get() = pendingIntent
    /**
     * Copies each emitted spannable into headerSpannable, where the bindings read it.
     */
    val headerSpannableObserver = Observer<Spannable> { headerSpannable.set(it) }
    val startupEvent = MutableLiveData<OneTimeValue<Unit>>()
    val showUpdateDialog = MutableLiveData<OneTimeValue<Unit>>()
    val showAlriroBooks = MutableLiveData<Boolean>()
    val locationName = MutableLiveData<String>()
    val locationEnabled = MutableLiveData<Boolean>()
    val hasCity = MutableLiveData<Boolean>()
    /** Posted true by the dashboard event handler when an accessibility service is on. */
    val accessibilityPrompt = MutableLiveData<Boolean>()
    /** True when WhatsApp support goes straight to the one support number (LAUNCH_WHATSAPP). */
    val isDirectWhatsApp = MutableLiveData<Boolean>(false)
    /** Message of the location alert dialog (ON_ALERT_CLICK); null shows the title alone. */
    var messageResId: Int? = null
    /**
     * Share texts of the home sub-menu card (fragment_home's binding fills them on the share tap,
     * HomeItemObserver shares them): verse, alriro, event, and the dua as (title resource, text).
     */
    @JvmField var verseShareText: String? = null
    @JvmField var alriroShareText: String? = null
    @JvmField var supplicationShareText: String? = null
    @JvmField var supplicationShare: Pair<Int?, String>? = null
    /** Set on every tab change (NavDestinationListener). */
    @JvmField val destinationChanged = MutableLiveData<Boolean>()
    // The item events as the dashboard tabs and the tile bindings read them: a tapped tile, and a
    // tapped Quran PDF / Understand Quran / Do and Don't tile (onItemClicked).
    @JvmField val itemClickEvent: MutableLiveData<OneTimeValue<ItemModel>> = _itemClickEvent
    val clickEvents: MutableLiveData<OneTimeValue<ItemModel>> = _openQuranPdfEvent
    @JvmField val isLoading: MutableLiveData<Boolean> = _loadingLive
    // HomeFragment's: the feed, the dashboard-type taps (onDashboardTypeSelected), the home
    // screen's own events and the asset store.
    val homeList: MutableLiveData<List<Any>> = _feedItems
    val dashboardMenuList: MutableLiveData<OneTimeValue<DashboardEnums>> = _enumEvent
    val homeEvent: MutableLiveData<OneTimeValue<DashboardEvents>> = askDownloadEvent
    val assetLoader: AssetStore get() = assetStore
    // The activity binding's (activity_dashboard): the banner type, shown to free users only
    // (_adVisibleMapped is true for them; the type comes from remote config); the bottom bar,
    // hidden while the movable AI icon is open; the voice-search button (its tap selects VOICE)
    // and the tint of the date row's icons (none while null).
    @JvmField val adType: LiveData<BannerAdType> = _adVisibleMapped.map { if (it) bannerAdDisplay.adType else BannerAdType.NONE }
    @JvmField val isOpenMoveableIcon = ObservableBoolean(false)
    @JvmField val isPrayerVisible = ObservableBoolean(true)
    @JvmField val iconColor = ObservableField<Int>()

    /** The tabs raise the permission event before they open a section. */
    fun postPermissionGranted() = notifyPermissionGranted(this)

    fun loadHeaderStripData(isForeground: Boolean) {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch { getHeaderStripData(isForeground) }
    }

    fun resetDownload(item: ItemModel) {
        // Progress -1 and NOT_STARTED return the tile to its idle look. The repository then gets
        // the item's action, and only the row at item.position is redrawn, so position must match
        // the item's index in gridChapterAdapter.
        item.progress.set(-1)
        item.status = DownloadStatus.NOT_STARTED
        dashboardRepository.handleAction(item.action)
        gridChapterAdapter.notifyItemChanged(item.position)
    }

    // Declared before init: the campaign fetch that init starts can complete at once and set it.
    private val promotionEvent: MutableLiveData<PromotionEventModel?> = MutableLiveData()

    init {
        // Subscribed first, so that every later emission of the billing connection flow reloads
        // the user through fetchUser.
        fetchSubscriptionStatus(billingState)
        // The token becomes the Umrah code whenever one is stored. It is set again below for
        // onboarded users.
        val umrahCode = userRepository.getUserToken()
        if (umrahCode != null) umrahRepository.setUmrahCode(umrahCode)

        // Both conditions must hold. For example, a refresh time of 999_999_999 leaves the alert
        // hidden even with the banner flag set. When the alert shows, the user's do-not-remind
        // choice is kept.
        if (dashboardRepository.isBannerShown() &&
            dashboardRepository.getLastRefreshTime() >= 1_000_000_000L
        ) {
            storageAlertSource.update { StorageAlertDialogUiState(true, it.isDoNotRemindAgainChecked) }
        }
        fetchUmrahCampaignInfoFromRC()
        if (userRepository.isOnboarded()) {
            val code = userRepository.getUserToken()
            if (code != null) {
                umrahRepository.setUmrahCode(code)
            }
        }
        firebase.id.addOnSuccessListener { }
    }

    private fun fetchSubscriptionStatus(billingState: BillingState) {
        // Each emission of the connection flow calls fetchUser, and collection stops when
        // viewModelScope is cancelled.
        billingState.connectionStateFlow
            .onEach { fetchUser() }
            .launchIn(viewModelScope)
    }

    private fun fetchUmrahCampaignInfoFromRC() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher. If the call returns without suspending,
            // this assignment happens while init is still running.
            promotionEvent.value = umrahRepository.getUmrahCampaignInfo()
        }
    }

    private fun fetchSubscriptionButtonDetails() {
        viewModelScope.launch {
            // Runs after every user load and overwrites the previous button with the latest
            // settings value.
            subscriptionButton = appSettingsRepository.getSubscriptionButton()
        }
    }

    fun resetStorageAlert() {
        // Clears both flags, so the do-not-remind choice is reset along with the visibility.
        _storageAlertState.update { StorageAlertDialogUiState(false, false) }
    }

    /**
     * Only acts for a free user, whose paid flag is false. It takes the stored ad and inserts it
     * at index 1, after the first feed entry: feed [A, B] becomes [A, ad, B]. If the feed is
     * empty, the ad is taken but the feed stays unchanged.
     */
    fun insertAdIntoFeed() {
        if (adVisibleSource.value == false) {
            val adModel = _adModelEvent.value?.getContentIfUnhandled()
            if (adModel != null) {
                val feed = feedSource.value.orEmpty()
                if (feed.isNotEmpty()) {
                    val modifiable = feed.toMutableList()
                    modifiable.add(1, adModel)
                    _feedItems.value = modifiable
                }
            }
        }
    }

    fun fetchUser() {
        // Onboarded users load asynchronously, from the cache first. Everyone else gets the local
        // user synchronously.
        if (userRepository.isOnboarded()) {
            viewModelScope.launch {
                // Falls back to the network only when the cached user can't be read
                when (val cached = userRepository.fetchUserWithSubscription(DataSource.CACHE)) {
                    is Result2.Error -> {
                        // The network is tried only after a cache Error. If the network call does
                        // not succeed, or the cache reports Loading, onUserLoaded is not called
                        // and userState keeps its old value.
                        val remote = userRepository.fetchUserWithSubscription(DataSource.NETWORK)
                        if (remote is Result2.Success) {
                            onUserLoaded(remote.data)
                        }
                    }

                    is Result2.Loading -> Unit

                    is Result2.Success -> onUserLoaded(cached.data)
                }
            }
            return
        }
        onUserLoaded(userRepository.getLocalUser(userRepository.getLocalUserId()))
    }

    fun getDashboardData() {
        // The sections go in synchronously and before startAdObserver, so an ad arriving
        // afterwards finds a non-empty feed to be inserted into.
        _feedItems.value = dashboardRepository.getDashboardSections(dashboardRepository.getLanguage())
        startAdObserver()
        dashboardRepository.loadInspiration(dashboardRepository.getLanguage())
            .onEach { inspiration ->
                val feed = feedSource.value.orEmpty()
                if (feed.isNotEmpty()) {
                    val modifiable = feed.toMutableList()
                    // Inserting at feed.size appends at the end. For example, a three-entry feed
                    // gets the inspiration at index 3. While the feed is empty, the emission is
                    // dropped.
                    modifiable.add(feed.size, inspiration)
                    _feedItems.value = modifiable
                }
            }
            .launchIn(viewModelScope)
    }

    fun getHeaderStories() {
        viewModelScope.launch {
            // Only Success results replace the story list; other results leave the last list in
            // place.
            headerStoryRepository.getHeaderStories().collect { stories ->
                if (stories is Result2.Success) _headerStories.value = stories.data
            }
        }
    }

    /**
     * Builds the side menu in a fixed order. Nine entries are always present. REMOVE_ADS is added
     * only for a known free user, and GIFTS only when a non-empty token is stored. Example: a free
     * user with a token gets eleven entries, with REMOVE_ADS third and GIFTS fourth.
     */
    private fun buildMenuItems(): SubheaderDate {
        val menu = ArrayList<ItemModel>()
        menu.add(
            ItemModel(
                2132017199,
                2131232230,
                Action.ABOUT_US,
                false
            )
        )
        menu.add(ItemModel(2132019266, 2131232238, Action.SETTINGS, false))
        if (adVisibleSource.value == false)
            menu.add(
                ItemModel(
                    2132019418,
                    2131232237,
                    Action.REMOVE_ADS,
                    false
                )
            )
        if (!userRepository.getUserToken().isNullOrEmpty()) menu.add(
            ItemModel(
                2132018744,
                2131232235,
                Action.GIFTS,
                false
            )
        )
        menu.add(
            ItemModel(
                2132019816,
                2131232240,
                Action.WHATS_APP,
                false
            )
        )
        menu.add(
            ItemModel(
                2132018841,
                2131232236,
                Action.NOTIFICATION,
                false
            )
        )
        menu.add(
            ItemModel(
                2132017942,
                2131232233,
                Action.FEEDBACK,
                false
            )
        )
        menu.add(
            ItemModel(
                2132017483,
                2131232231,
                Action.CERTIFICATE,
                false
            )
        )
        menu.add(ItemModel(2132017933, 2131232232, Action.FAQ, false))
        menu.add(ItemModel(2132017211, 2131232239, Action.SHARE, false))
        menu.add(
            ItemModel(
                2132017967,
                2131232234,
                Action.FACEBOOK,
                false
            )
        )
        return SubheaderDate(this, menu)
    }

    fun onWhatsAppClicked() {
        // The decision below uses the user held at this moment. A non-empty phone posts
        // LAUNCH_WHATSAPP. No user, or an empty phone, posts SHOW_WHATSAPP_DIALOG.
        fetchUser()
        val user = userSource.value
        if (!user?.phone.isNullOrEmpty()) {
            _dashboardEvent.value = OneTimeValue(DashboardEvents.LAUNCH_WHATSAPP)
        } else {
            _dashboardEvent.value = OneTimeValue(DashboardEvents.SHOW_WHATSAPP_DIALOG)
        }
    }

    /**
     * Navigates to Points Detail screen.
     */
    fun navigateToPointsDetail(showEntry: Boolean) {
        if (userRepository.isOnboarded()) {
            // An onboarded user without a token returns here, before the loading flag is raised.
            val token = userRepository.getUserToken() ?: return
            // Raised here and cleared by navigateToPointsDetailScreen once the point centre info
            // has been fetched.
            _loadingLive.value = true
            navigateToPointsDetailScreen(token, showEntry)
        } else {
            uiActionLive.value = OneTimeValue(ShowAboutAction.INSTANCE)
        }
    }

    private fun navigateToPointsDetailScreen(token: String, showEntry: Boolean) {
        viewModelScope.launch {
            _pointCentreInfo.value = userRepository.getPointCentreInfo(token, showEntry)
            _loadingLive.value = false
        }
    }

    fun openUrl(url: String, deepLink: String?) {
        // A null deep link is saved as an empty string.
        dashboardRepository.saveCommand(deepLink.orEmpty(), url)
        // setValue delivers each value at once to observers that are active, so they get
        // RetryEvent and then BrowseAction. An observer that is inactive at this moment gets only
        // the BrowseAction.
        uiActionLive.value = OneTimeValue<UiAction>(RetryEvent.INSTANCE)
        uiActionLive.value = OneTimeValue<UiAction>(BrowseAction(url))
    }

    fun onItemClicked(itemModel: ItemModel) {
        // The two PDF Qurans, Understand Quran and Do and Don't go out through clickEvents. Every
        // other action goes through itemClickEvent.
        when (itemModel.action) {
            Action.FIFTEEN_LINE_QURAN_PDF,
            Action.SIXTEEN_LINE_QURAN_PDF,
            Action.UNDERSTAND_QURAN,
            Action.DO_AND_DO_NOT -> {
                _openQuranPdfEvent.setValue(OneTimeValue(itemModel))
            }

            else -> {
                _itemClickEvent.setValue(OneTimeValue(itemModel))
            }
        }
    }

    fun startAdObserver() {

        if (userRepository.setNotificationsEnabled(false)) return
        // startAdObserver returns before this check when setNotificationsEnabled(false) returns
        // true.
        if (isRemoteConfigUpdated.get()) {
            _dashboardEvent.setValue(OneTimeValue(DashboardEvents.START_OBSERVER_AD))
        }
    }

    fun setSubMenuItem(type: SubMenuType) {
        CoroutineScope(ioDispatcher).launch {
            val subMenuList = async { dashboardRepository.getDashboardSubMenu(dashboardRepository.getLanguage()) }.await()

            // A null list leaves everything unchanged. If no entry has the type, selectedSubMenu
            // becomes null while the action flags are still set for the type.
            subMenuList?.let { list ->
                val item = list.firstOrNull { it.type == type }
                selectedSubMenu.set(item)
                // ALRIRO and AYAT show both actions, DUA and EVENT show only the primary, and WORD
                // shows neither.
                when (type) {
                    SubMenuType.ALRIRO, SubMenuType.AYAT -> {
                        showPrimaryAction.set(true)
                        showSecondaryAction.set(true)
                    }

                    SubMenuType.DUA, SubMenuType.EVENT -> {
                        showPrimaryAction.set(true)
                        showSecondaryAction.set(false)
                    }

                    SubMenuType.WORD -> {
                        showPrimaryAction.set(false)
                        showSecondaryAction.set(false)
                    }
                }
            }
        }
    }

    fun openFifteenLineQuran() {
        // Any status other than COMPLETE takes the download path. The download's first callback
        // marks the item COMPLETE, the third copies the downloaded progress into it, and the
        // second does nothing.
        val fifteenLineQuranItem = menuItems.first { it.action == Action.FIFTEEN_LINE_QURAN_PDF }
        if (fifteenLineQuranItem.status == DownloadStatus.COMPLETE) {
            // The open event carries a fresh ItemModel that holds only the open action, not the
            // tile that was tapped.
            _itemClickEvent.value = OneTimeValue(ItemModel(action = Action.OPEN_FIFTEEN_LINE_QURAN))
        } else {
            fifteenLineQuranItem.apply {
                progress.set(0)
                status = DownloadStatus.IN_PROGRESS
            }
            pdfQuranRepository.downloadPdf(
                PdfQuran.FIFTEEN_LINE_QURAN,
                { fifteenLineQuranItem.status = DownloadStatus.COMPLETE },
                { },
                { downloaded -> fifteenLineQuranItem.progress.set(downloaded) }
            )
        }

    }

    fun openSixteenLineQuran() {
        // Works like openFifteenLineQuran, but on the sixteen-line item and PDF.
        val sixteenLineQuranItem = menuItems.first { it.action == Action.SIXTEEN_LINE_QURAN_PDF }
        if (sixteenLineQuranItem.status == DownloadStatus.COMPLETE) {
            _itemClickEvent.value = OneTimeValue(ItemModel(action = Action.OPEN_SIXTEEN_LINE_QURAN))
        } else {
            sixteenLineQuranItem.apply {
                progress.set(0)
                status = DownloadStatus.IN_PROGRESS
            }
            pdfQuranRepository.downloadPdf(
                PdfQuran.SIXTEEN_LINE_QURAN,
                { sixteenLineQuranItem.status = DownloadStatus.COMPLETE },
                { },
                { downloaded -> sixteenLineQuranItem.progress.set(downloaded) }
            )
        }
    }

    fun onDashboardTypeSelected(type: DashboardEnums) {
        // VOICE needs the question audio asset. Without an id stored for it, the request to
        // download goes out on homeEvent and no dashboard-type event is sent.
        if (type == DashboardEnums.VOICE) {
            val questionAudioDownloaded =
                assetStore.getAssetId(Asset.ASSET_QUESTION_AUDIO) != null
            if (!questionAudioDownloaded) {
                askDownloadEvent.value = OneTimeValue(DashboardEvents.ASK_TO_DOWNLOAD_QUESTION_AUDIO)
            } else {
                _enumEvent.setValue(OneTimeValue(type))
            }
        } else _enumEvent.setValue(OneTimeValue(type))
    }

    fun onUserLoaded(user: User) {
        // Only the exact id "SHAFI" is reported as Shafi; every other value, null included, is
        // reported as Hanafi.
        val method = if (prayerRepository.getTimeZoneId() == "SHAFI") "Shafi" else "Hanafi"
        contentRouter.showDialog("asar_calculation_method" to method)
        val purchase = user.purchase
        // A user is free with no purchase or an expired one. Example: a purchase whose isExpired()
        // returns false makes the user paid.
        val isFree = purchase?.isExpired() == true || purchase == null
        contentRouter.showDialog("user_purchase_status" to if (isFree) "free" else "paid")
        // For a paid user, an ad at index 1, the slot insertAdIntoFeed uses, is removed from a
        // copy of the feed. Other entries stay as they are.
        if (!isFree) {
            val historyfeedItems = _feedItems.value.orEmpty()
            val item = historyfeedItems.getOrNull(1)
            if (item is DashboardAdModel) {
                val modifiable = historyfeedItems.toMutableList()
                modifiable.removeAt(1)

                _feedItems.setValue(modifiable)
            }
        }
        // The paid flag is set before the next line, which derives adsConsentRequired from it, and
        // before the menu rebuild, so REMOVE_ADS follows the new flag.
        _adVisibleLive.value = !isFree
        _isLoadingFlow.value = adVisibleSource.value == false
        _userLive.value = user
        fetchSubscriptionButtonDetails()
        menuLive.value = buildMenuItems()
        // Posted on every user load, including each reload triggered by the billing connection
        // flow.
        _dashboardEvent.value = OneTimeValue(DashboardEvents.CHECK_ACCESSIBILTY)
    }

    companion object {
        /** The Java handlers' static form of [postPermissionGranted]. */
        @JvmStatic
        fun postPermissionGranted(viewModel: DashboardViewModel) = viewModel.postPermissionGranted()

        // True when [version] is higher than 21.1.2; missing or non-numeric parts count as 0.
        @JvmStatic
        fun isNewerVersion(version: String): Boolean {
            val currentParts = "21.1.2".split(".")
            val otherParts = version.split(".")
            val length = max(currentParts.size, otherParts.size)
            for (i in 0 until length) {
                val current = currentParts.getOrNull(i)?.toIntOrNull() ?: 0
                val other = otherParts.getOrNull(i)?.toIntOrNull() ?: 0
                if (current < other) {
                    return true
                }
                if (current > other) {
                    break
                }
            }
            return false
        }

        @JvmStatic
        fun notifyPermissionGranted(viewModel: DashboardViewModel) {
            // setValue must run on the main thread. Each call posts a new OneTimeValue(true).
            viewModel._permissionGranted.value = OneTimeValue(true)
        }
    }
}
