/*
 * Holds the Quran reader's state for its screens and binding classes, as observable fields,
 * LiveData and StateFlows, and runs the reader's work against the repositories. `setParams` or
 * `setParamsAndIndex` store `quranParams`. `showVerses` then loads `verses` for that chapter and
 * source, and from it `updateNavigationVisibility` and `updateHeaders` derive the play range and
 * the headers. `playAudio` reads `verses`, `startAyat`/`endAyat`, the play switches and the
 * selected qari to build a media source, which it hands out through `playAudioEvent`. Property
 * callbacks registered in the second init block react to later changes of the settings fields.
 * Many `@JvmField` members near the end are the same objects under the names the binding classes
 * read, so a write through either name reaches both.
 */
package com.quatalin.quran

import app.handlers.ValueSupplier as TranslationsAdapterProvider
import app.analytics2.ContentRouter as AnalyticsTracker
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quatalin.core.common.enums.ExplanationType
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.AllTranslations
import com.quatalin.core.models.localNotification.SuratAndAyatModel
import com.quatalin.core.models.DalriBexModel
import com.quatalin.core.models.BookmarkUiModel
import com.quatalin.core.models.FifteenLineParaLastSeen
import com.quatalin.core.models.FifteenLinePage as QuranPageInfo
import com.quatalin.core.models.FifteenLineSurahLastSeen
import com.quatalin.core.models.InspirationModel
import com.quatalin.core.models.LastPlayAudioModel
import com.quatalin.core.models.LastSeen
import com.quatalin.core.models.LastSeenSource
import com.quatalin.core.models.ParaLastSeen
import com.quatalin.core.models.PlayOptions
import com.quatalin.core.models.PlayPreference
import com.quatalin.core.models.PointCentreInfo
import com.quatalin.core.models.PoliciesEnum
import com.quatalin.core.models.QariModel
import com.quatalin.core.models.QuranModel
import com.quatalin.core.models.QuranParams
import com.quatalin.core.models.QuranSearchParams
import com.quatalin.core.models.SearchLastSeen
import com.quatalin.core.models.SurahAndParahModel
import com.quatalin.core.models.SurahJuzNavigationVisibility
import com.quatalin.core.models.SurahLastSeen
import com.quatalin.core.models.TopBarStripData
import com.quatalin.model.QuranTopics
import app.data.AnalyticsModel as AnalyticsEvent
import app.data.AppConstants
import app.data.OneTimeValue as Event
import app.data.AllahNameData as QuranData
import app.data.AnalyticsDateHelper as TimeProvider
import app.data.AppHelpersKt.getDisplayName as toAnalyticsName
import com.quatalin.core.AudioDownloadManager as DownloadManager
import app.analytics.AnalyticsLogger.logEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.player.CountDownWrapper as PointsTimer
import app.player.ActionRunner as PointsTimerProvider
import app.repository.PoliciesRepository as PolicyManager
import app.data.PreferenceStore
import app.quran.ui.DownloadProgressCallback as DownloadProgressListener
import reader.ArabicVisibilityCallback
import reader.AutoScrollSpeedCallback
import app.quran.ui.WordByWordEventHandler as CompareTafseerCallback
import app.quran.ui.QuranUiCallback as CompareTranslationCallback
import app.quran.ui.DatabaseUpdateStarter as DownloadCompleteListener
import app.actions.MultiActionFunction as DownloadErrorListener
import reader.EndAyatCallback
import reader.ExplanationTypeCallback
import app.quran.ui.ViewModelRefreshListener2 as LanguageSelectionCallback
import app.quran.ui.TranslationAdapter2 as LanguageTranslationsAdapter
import app.quran.ui.ViewModelInitializer as LanguageTranslationsAdapterProvider
import reader.NavigationVisibilityCallback
import app.quran.ui.MediaSourceWithMetadata as PlayAudioEvent
import app.quran.ui.UiEvent
import app.quran.ui.RepeatCountObserver as RepeatCountCallback
import reader.RootWordsState
import app.quran.ui.SelectedAyatObserver as SelectedAyatCallback
import reader.ShareState
import reader.StartAyatCallback
import reader.SyntaxState
import reader.TabSelectionCallback
import app.quran.ui.ViewModelPropertyCallback as TafseerAudioCallback
import reader.TafseerSelectionCallback
import app.quran.ui.ExplanationTypeListener as TafseerTabCallback
import reader.TafseerVisibilityCallback
import reader.TopBarAction
import app.quran.ui.ViewModelRefreshListener as TranslationAudioCallback
import app.namaz.ui.IoErrorHandler as TranslationAudioListener
import reader.TranslationSelectionCallback
import reader.TranslationVisibilityCallback
import app.quran.ui.TranslationListAdapter as TranslationsAdapter
import app.quran.ui.QuranAdapter as VersesAdapter
import reader.WordDetailState
import app.data2.BookmarkDao as BookmarkRepository
import settings.AppSettingsRepository as ConfigRepository
import app.repository.InspirationRepository
import app.repository.QuranReadingRepository as LastSeenRepository
import app.repository.NotesRepository
import app.repository.QuranReadingRepository as QuranRepository
import app.data2.UmrahRepository as RewardsRepository
import app.data.PreferencesManager as SettingsRepository
import app.repository.UserRepository
import app.data2.SettingsStore as AppSettings
import app.data2.ShareRepository as ShareManager
import app.quran.list.ThemedLabel as TopicHeader
import app.quran.list.QuranAdapter as TopicsAdapter
import java.util.Date
import java.util.Timer

/**
 * Takes every repository and helper through the constructor and keeps them as public vals, which
 * the Java bindings and action classes read. The class exposes `quranRepository` again as
 * `quranDataSource` and `repository`, and `analyticsTracker` as `eventTracker`.
 */
class QuranViewModel(
    val configRepository: ConfigRepository,
    val settingsRepository: SettingsRepository,
    val downloadManager: DownloadManager,
    val timeProvider: TimeProvider,
    val rewardsRepository: RewardsRepository,
    val analyticsTracker: AnalyticsTracker,
    val preferenceStore: PreferenceStore,
    val appSettings: AppSettings,
    val policyManager: PolicyManager,
    val quranRepository: QuranRepository,
    val bookmarkRepository: BookmarkRepository,
    val lastSeenRepository: LastSeenRepository,
    val notesRepository: NotesRepository,
    val userRepository: UserRepository,
    val inspirationRepository: InspirationRepository,
    val shareManager: ShareManager
) : ViewModel() {

    /**
     * The dispatcher for every background load here, whether launched on `viewModelScope` or on a
     * new `CoroutineScope`.
     */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    var argumentText: String? = null
    var defaultTranslationId: Int? = null
    var defaultTafseerId: Int? = null
    /**
     * `rangeBarReady` is the negation of this flag.
     */
    var isScrolling = false
    var isSearchResult = false
    /**
     * Assigned by `playTranslationAudio` just before it raises `PLAY_TRANSLATION_DIALOG_AUDIO`, so
     * an observer of that event finds the new source here.
     */
    @JvmField var audioPlayer: ConcatenatingMediaSource? = null
    var pendingScrollIndex: Int? = null
    var isInitialized = false
    var hasShownTooltip = false
    /**
     * The collector that `updateBookmarkStatus` starts; each call cancels the previous one first,
     * so only the latest verse list feeds `bookmarksLive`.
     */
    var bookmarkJob: Job? = null
    var lastUpdatedDate: Date? = null
    /**
     * Source list for `filterTranslations`; while it is null that method returns without touching
     * the adapter.
     */
    var allTranslationsList: ArrayList<TranslationAndTafseer>? = null
    /**
     * Chapter number kept beside `quranParams.chapterNumber` by `onSurahOrParaSelected`.
     * `restoreAudioState` and `resetNavFromUrdu` rebuild `QuranParams` from it.
     */
    var currentChapter = 0
    /**
     * Source, chapter number and start index of the reading list. While it is null, `showVerses`
     * sets `verses` to null, and `setLastSeen` and `openAudioDialog` do nothing beyond what they
     * do without it.
     */
    @JvmField var quranParams: QuranParams? = null
    /**
     * Index that `resetNavFromUrdu` passes as the params index when it leaves the mutradif flow.
     */
    var mutradifAyatIndex = 0
    @JvmField var quranSearchParams: QuranSearchParams? = null
    var pageInfo: QuranPageInfo? = null
    var dalriBex: DalriBexModel? = null
    @JvmField var selectedTranslation: TranslationAndTafseer? = null
    /**
     * Picks whether `getQuranTopics` queries by surah id or para id, and what
     * `trackSurahParaPullUpDown` reports.
     */
    @JvmField var readingQuranType: ReadingQuranEnum? = null
    /**
     * Selects the adapter the reader shows: `topicsAdapter` when true, `versesAdapter` when false.
     * Only `onCheckedChangeListener` changes it, and only when the value differs.
     */
    var isTopicsEnabled = false
    /**
     * The reading position that `onCheckedChangeListener` maps between the plain list and the
     * topic list.
     */
    var currentPosition = 0
    @JvmField var allTranslations: AllTranslations? = null
    @JvmField var notificationBuilder: NotificationCompat.Builder? = null
    @JvmField var notificationManager: NotificationManager? = null
    /**
     * Two values change behaviour. "navFromUrduMutradif" drives the mutradif paths in
     * `setLastSeen`, `showQuranMenu` and `resetNavFromUrdu`. `AppConstants.YOUTUBE_WATCH_URL`
     * makes `setParams` select the chapter and `stopTimer` keep the navigation visible.
     */
    @JvmField var sourceScreen: String? = null
    var isFromDeepLink = false
    var isFromAppSettings = false
    var pageCount = 0
    /**
     * Replaced by a new adapter on every `getQuranTopics` call.
     */
    var topicsAdapter: TopicsAdapter? = null
    var currentPage = 0
    /**
     * The auto-scroll timer. `autoScroll` reads null as "not running", and `stopTimer` cancels it
     * and sets it back to null.
     */
    var countDownTimer: Timer? = null
    /**
     * Set when a download starts. While it is true, `onTranslationSelected` and
     * `updateTranslationAndTafseer` raise no further `ASK_TO_DWONLOAD` events.
     */
    var isTranslationLoaded = false
    /**
     * Wall-clock start of the points timer; `cancelDownload` resets it to 0.
     */
    @JvmField var startTimeMillis = 0L

    /**
     * Bounds of the ayat picker, written by the picker listeners. The lower bound is 1 for surah 9
     * and 0 otherwise, and the upper bound comes from `QuranData.ayahCounts`.
     */
    private val _ayatRange = MutableLiveData<IntRange>()
    val ayatRange: MutableLiveData<IntRange> = _ayatRange
    private val _isAutoScrolling = MutableLiveData(false)
    val isAutoScrolling: LiveData<Boolean> = _isAutoScrolling
    private val _headerTexts = MutableLiveData<List<String>>()
    val headerTexts: MutableLiveData<List<String>> = _headerTexts
    /**
     * Zero-based surah index of the picker; `onShortchangeListener` adds 1 before querying the
     * repository.
     */
    private val _surahIndex = MutableStateFlow(0)
    val surahIndex: MutableStateFlow<Int> = _surahIndex
    /**
     * One-based para number of the picker.
     */
    private val _paraNumber = MutableStateFlow(1)
    val paraNumber: MutableStateFlow<Int> = _paraNumber
    private val _ayatNumber = MutableStateFlow(0)
    val ayatNumber: MutableStateFlow<Int> = _ayatNumber
    private val _rootWordsEvent = MutableLiveData<Event<RootWordsState>>()
    val rootWordsEvent: LiveData<Event<RootWordsState>> = _rootWordsEvent
    private val _syntaxEvent = MutableLiveData<Event<SyntaxState>>()
    val syntaxEvent: LiveData<Event<SyntaxState>> = _syntaxEvent
    private val _wordDetailEvent = MutableLiveData<Event<WordDetailState>>()
    val wordDetailEvent: LiveData<Event<WordDetailState>> = _wordDetailEvent
    val quranFeatureEnabled = MutableLiveData<Boolean>()
    /**
     * One fixed id, so each download's notification replaces the previous one instead of stacking.
     */
    @JvmField val notificationId = 100
    /** The running translation download's percentage (DownloadProgressCallback posts it with the notification). */
    @JvmField val downloadProgress = MutableLiveData<Int>()
    /**
     * `closeWhereLeftOff` copies it into `startAyat` before playing.
     */
    val lastSeenIndex = ObservableInt()
    /**
     * Words of the last `showRootWords` lookup, set on Main just before `rootWordsEvent` fires.
     */
    var qurans: List<DalriBexModel> = emptyList()
    /**
     * The default adapter; `currentAdapter` starts on it and returns to it when topics are
     * switched off.
     */
    val versesAdapter = VersesAdapter(this)
    /**
     * The reading list most methods read. `showVerses` returns at once while it is non-empty, so a
     * reload needs it set to null first, which `onSurahOrParaSelected` does.
     */
    val verses = ObservableField<List<QuranModel>>()
    val navigationVisibility = ObservableBoolean()
    /**
     * Carries the previous/next name visibility flags that `onSurahOrParaSelected` clears for
     * short lists.
     */
    val surahJuzNavigationVisibility = SurahJuzNavigationVisibility()
    val mutradifWord = MutableLiveData<String>()
    val mutradifMeaning = MutableLiveData<String>()
    val headerItems = MutableLiveData<List<String>>()
    val closeDialogEvent = MutableLiveData<Event<Boolean>>()
    val scrollToPositionEvent = MutableLiveData<Event<Int>>()
    private val _shareEvent = MutableLiveData<Event<ShareState>>()
    val shareEvent: LiveData<Event<ShareState>> = _shareEvent
    private val _quranFeatureEnabledLive = MutableLiveData<Boolean>()
    val quranFeatureEnabledLive: LiveData<Boolean> = _quranFeatureEnabledLive
    val topBarStripData = MutableLiveData<TopBarStripData>()
    private val _topBarActionEvent = MutableLiveData<Event<TopBarAction>>()
    val topBarActionEvent: LiveData<Event<TopBarAction>> = _topBarActionEvent
    var keepScreenOn = true
    private val _selectedQari = MutableLiveData<QariModel>()
    @JvmField val selectedQari: LiveData<QariModel> = _selectedQari
    /** The selected qari under the name QuranFragment2 and SaveQariAction write it. */
    @JvmField val qariLiveData: MutableLiveData<QariModel> = _selectedQari
    val eventsLiveData = MutableLiveData<Event<QuranEvents>>()
    /** The same stream under the name the Java bindings and the reader use. */
    @JvmField val quranEvents: MutableLiveData<Event<QuranEvents>> = eventsLiveData
    /** The reading repository under the name the satellites use. */
    @JvmField val quranDataSource: QuranRepository = quranRepository
    /** The analytics router under the name the Java observers and bindings use. */
    @JvmField val eventTracker: AnalyticsTracker = analyticsTracker
    /** QuranActivity's one-off UI events (links, the donation popup). */
    val uiEvents = MutableLiveData<Event<UiEvent>>()
    /** QuranActivity's launching destination; the ayat detail screen reads it. */
    var title: String? = null
    var resetListAfterFilter = false
    /** The ayat whose menu is open. */
    val currentAyat = ObservableField<QuranModel>()
    /** Pull-to-refresh of the reading list; each change reaches the reader as SWIPPY_REFRESH_VISIBILITY. */
    val swipeRefreshEnabled = ObservableBoolean(true).apply { addOnPropertyChangedCallback(app.quran.ui.SwipeRefreshObserver(this@QuranViewModel)) }
    /**
     * Inclusive index into `verses` where playback starts; `playAudio` plays nothing while it is
     * negative.
     */
    val startAyat = ObservableInt(0)
    /**
     * Inclusive index into `verses` where playback ends, set from the list size by
     * `updateNavigationVisibility`.
     */
    val endAyat = ObservableInt()
    /**
     * Selected translation, read from the repository once at construction. Later changes reach
     * `TranslationSelectionCallback`.
     */
    val currentTranslation = ObservableField(quranRepository.getSelectedTranslation())
    val currentTafseer = ObservableField(quranRepository.getSelectedExplanation())
    val currentWordTranslation = ObservableField(quranRepository.getSelectedWordTranslation())
    val isAudioLoading = ObservableBoolean(false)
    /**
     * Always the Arabic entry; `playAudio` passes it only while `playArabic` is on.
     */
    val currentArabic = ObservableField(TranslationAndTafseer.ARABIC)
    private val _playAudioEvent = MutableLiveData<Event<PlayAudioEvent>>()
    val playAudioEvent: LiveData<Event<PlayAudioEvent>> = _playAudioEvent
    val translationOptions = ObservableField<List<TranslationAndTafseer>>()
    val isArabicVisible = ObservableBoolean(quranRepository.isArabicVisible())
    val isTajweedEnabled = ObservableBoolean(quranRepository.isTajweedEnabled())
    val isHighlightEnabled = MutableLiveData(quranRepository.isHighlightEnabled())
    val isTranslationVisible = ObservableBoolean(quranRepository.isTranslationVisible())
    val isTafseerVisible = ObservableBoolean(quranRepository.isTafseerVisible())
    /**
     * The stored font sizes are truncated to whole numbers here and in `setDefaultSettings`.
     */
    val arabicFontSize = ObservableInt(quranRepository.getArabicFontSize().toInt())
    val translationFontSize = ObservableInt(quranRepository.getTranslationFontSize().toInt())
    val headerTitle = ObservableField<String>()
    val headerImage = ObservableInt()
    val secondaryHeaderImage = ObservableInt()
    val scrollPosition = ObservableInt(0)
    /**
     * Number of repetitions passed to `PlayOptions`; starts at 1 to match `repeatCountLabel`.
     */
    @JvmField val repeatCount = ObservableInt(1)
    val repeatCountLabel = ObservableField("1")
    /** The label under the name the Java observers use. */
    @JvmField val repeatCountText: ObservableField<String> = repeatCountLabel
    val selectedQariIndex = ObservableInt(0)
    /**
     * Built on first access through the provider, not at construction.
     */
    val translationsAdapter: TranslationsAdapter by lazy(TranslationsAdapterProvider(this, 2) as () -> TranslationsAdapter)
    /**
     * Index in `verses` of the ayat whose menu was opened; -1 means none.
     */
    @JvmField val selectedAyatIndex = ObservableInt(-1)
    val mutradifIndex = MutableLiveData<Int>()
    @JvmField val selectedQuranModel = ObservableField<QuranModel>()
    val autoScrollSpeed = ObservableInt(0)
    val isTranslationAudioAvailable = ObservableBoolean(true)
    val isTafseerAudioAvailable = ObservableBoolean(true)
    /**
     * Assigned in the init block below. Kotlin runs initializers and init blocks in declaration
     * order, so these three already hold the stored preference when the later init block's audio
     * checks write to them.
     */
    val playArabic: ObservableBoolean
    val playTranslation: ObservableBoolean
    val playTafseer: ObservableBoolean

    /**
     * Seeds the three play switches from the stored `PlayPreference`.
     */
    init {
        val preference = quranRepository.getPlayPreference()
        playArabic = ObservableBoolean(preference.arabic)
        playTranslation = ObservableBoolean(preference.translation)
        playTafseer = ObservableBoolean(preference.tafseer)
    }

    /**
     * Read once at construction; a change in the repository afterwards is not seen here.
     */
    val qaris: List<QariModel> = quranRepository.getQaris()
    /**
     * `openAudioDialog` clears it for para reading, and `stop()` clears it too.
     */
    var isPlaying = true
    val selectedTab = ObservableInt()
    val tabTranslations = ObservableField<List<TranslationAndTafseer>>()
    val isListVisible = ObservableBoolean(true)
    val isArabicAudioPlaying = ObservableField(false)
    val isTranslationAudioPlaying = ObservableField(false)
    val showPlayButton = ObservableBoolean(true)
    val languageTranslationsAdapter: LanguageTranslationsAdapter by lazy(LanguageTranslationsAdapterProvider(this, 0) as () -> LanguageTranslationsAdapter)
    val languages = ObservableField<List<Language>>()
    /**
     * Index into `languages` that `filterTranslations` filters by.
     */
    val selectedLanguageIndex = ObservableInt(1)
    val dialogEvents = MutableLiveData<Event<QuranEvents>>()
    @JvmField var inspirations: List<InspirationModel> = ArrayList()
    val isTopicsLoading = ObservableBoolean(false)
    val showAllTranslations = ObservableBoolean(true)
    val isTafseerTab = ObservableBoolean(false)
    /**
     * Either "list" or "grid" in practice. `setLayoutType` treats any value other than "grid" as
     * list for `showTranslation`.
     */
    private val _layoutMode = MutableLiveData("list")
    val layoutMode: LiveData<String> = _layoutMode
    val showHeader = ObservableBoolean(true)
    /**
     * Topics that `getQuranTopics` appends to without clearing; `loadQuranTopics` clears it first.
     */
    val quranTopics = ArrayList<QuranTopics>()
    val currentAdapter = MutableLiveData<RecyclerView.Adapter<*>>(versesAdapter)
    @JvmField val explanationType = ObservableField(ExplanationType.TRANSLATION)
    val messageEvent = MutableLiveData<Event<String>>()
    /**
     * Receives the image of the item before the selected one, wrapping around the list.
     */
    val surahPosition = MutableLiveData<Int>()
    /**
     * Receives the image of the item after the selected one, wrapping around the list.
     */
    val pendingNavigation = MutableLiveData<Int>()
    private val _navigationAction = MutableLiveData<Event<Boolean>>()
    val navigationAction: LiveData<Event<Boolean>> = _navigationAction
    /**
     * Ordered surah or para entries that `onSurahOrParaSelected` walks circularly and `setParams`
     * searches by number.
     */
    @JvmField val surahAndParahList = ArrayList<SurahAndParahModel>()
    val isScreenAlwaysOn = MutableLiveData<Boolean>().apply { value = quranRepository.isScreenAlwaysOn() }
    private val _quranModelsLive = MutableLiveData<Event<QuranModel>>()
    val quranModelsLive: LiveData<Event<QuranModel>> = _quranModelsLive
    /**
     * Starts as an empty map so observers have a value before `updateBookmarkStatus` runs.
     */
    private val _bookmarksLive = MutableLiveData<Map<Int, BookmarkUiModel>>(emptyMap())
    val bookmarksLive: LiveData<Map<Int, BookmarkUiModel>> = _bookmarksLive
    private val _shareTextEvent = MutableLiveData<Event<String>>()
    val shareTextEvent: LiveData<Event<String>> = _shareTextEvent
    /** The same stream under the name the dialogs' translation rows post a text to share under. */
    @JvmField val copyEvent: MutableLiveData<Event<String>> = _shareTextEvent
    /** The tafseer dialog's spinner position (TranslationSelectionFragment2, its binding). */
    @JvmField val spinnerPosition = ObservableInt(0)
    // The translation settings screen (TranslationSelectionFragment and its TranslationListBinding).
    /** Cleared when the translation settings screen closes. */
    @JvmField var translationSelectionOpen = false
    /** A false value finishes the host activity. */
    val listUpdates = MutableLiveData<Event<Boolean>>()
    /** Whether the screen's search text is empty; reordering is allowed only then. */
    val searchEmpty = MutableLiveData(true)
    /** The translations and tafseers the screen lists (showTranslationList). */
    val results = MutableLiveData<List<TranslationAndTafseer>>()
    /** Whether the list has entries to show. */
    val mainMenuBtnDisplay = MutableLiveData<Boolean>()
    /** The grid/list toggle, hidden while the search field has focus. */
    val showLayoutToggle = ObservableBoolean(true)
    /** The "downloaded" filter choice beside showAllTranslations. */
    val showDownloaded = ObservableBoolean(false)

    /** Loads every translation and tafseer into tabTranslations, which the screen's list binds. */
    fun showTranslationList() {
        // Runs on the IO dispatcher, which is why `results` is written with `postValue` rather
        // than `value`.
        viewModelScope.launch(ioDispatcher) {
            ShowTranslationListAction(this@QuranViewModel).execute()
            // Publishes whatever `tabTranslations` holds once the action has run.
            results.postValue(tabTranslations.get())
        }
    }

    fun onFilterFocusChange(hasFocus: Boolean) {
        // The layout toggle hides while the search field has focus and shows again when it loses
        // focus.
        showLayoutToggle.set(!hasFocus)
    }
    /** The tajweed preferences sheet's choice (QuranBottomSheet saves each change as the tajweed setting). */
    @JvmField val tajweedSeen = MutableLiveData(quranRepository.isTajweedEnabled())
    /** The same choice under the name the sheet's option clicks write it (OnboardingBinding). */
    @JvmField val skipFlag: MutableLiveData<Boolean> = tajweedSeen
    /** The tajweed preferences sheet's one-off events; a PlaceholderEvent closes it. */
    @JvmField val pendingEvents = MutableLiveData<Event<Any>>()
    /**
     * Set by `playAudio` when all three play switches are off, and cleared on the next call that
     * has one on.
     */
    val noPlayOptionSelected = ObservableBoolean(false)
    val scrollToAyat = MutableLiveData<Int>()
    val downloadCount = MutableLiveData<String>()
    /**
     * False in grid layout (see `setLayoutType`).
     */
    @JvmField val showTranslation = MutableLiveData(true)
    var isFirstScroll = true
    /**
     * Refreshed from the repository at construction and on every `showQuranMenu`.
     */
    val menuOptionEnabled = ObservableBoolean()
    /**
     * Points that `cancelDownload` saves and then resets to 0.
     */
    private val _earnedPoints = MutableLiveData<Int>()
    val earnedPoints: LiveData<Int> = _earnedPoints
    private val _pointCentreInfo = MutableLiveData<PointCentreInfo>()
    @JvmField val pointCentreInfo: LiveData<PointCentreInfo> = _pointCentreInfo
    /**
     * Created on first access, which is either `startCountDownTimer` or `cancelDownload`.
     */
    val pointsTimer: PointsTimer by lazy(PointsTimerProvider(this, 1) as () -> PointsTimer)

    /**
     * Registers the property callbacks. Each fires only on later changes, and
     * `ObservableInt`/`ObservableBoolean.set` notify only when the value differs.
     * `isArabicVisible` has two callbacks here, while `isTranslationVisible` and
     * `isTafseerVisible` have three each; every change reaches all of them.
     */
    init {
        menuOptionEnabled.set(quranRepository.getMenuOptionState())
        _quranFeatureEnabledLive.value = configRepository.isTajweedQuranEnabled()
        // Both feature flags start from the same remote setting.
        quranFeatureEnabled.value = configRepository.isTajweedQuranEnabled()
        autoScrollSpeed.addOnPropertyChangedCallback(AutoScrollSpeedCallback(this))
        isArabicVisible.addOnPropertyChangedCallback(ArabicVisibilityCallback(this))
        navigationVisibility.addOnPropertyChangedCallback(NavigationVisibilityCallback(this))
        isTranslationVisible.addOnPropertyChangedCallback(TranslationVisibilityCallback(this))
        isTafseerVisible.addOnPropertyChangedCallback(TafseerVisibilityCallback(this))
        repeatCount.addOnPropertyChangedCallback(RepeatCountCallback(this))
        selectedAyatIndex.addOnPropertyChangedCallback(SelectedAyatCallback(this))
        currentTafseer.addOnPropertyChangedCallback(TafseerSelectionCallback(this))
        currentTranslation.addOnPropertyChangedCallback(TranslationSelectionCallback(this))
        isTranslationVisible.addOnPropertyChangedCallback(TranslationAudioCallback(this))
        isTafseerVisible.addOnPropertyChangedCallback(TafseerAudioCallback(this))
        // Runs once with the initial selections. When the tafseer has no audio or is hidden, this
        // already turns `playTafseer` off, overriding the stored preference.
        updateTafseerAudioVisibility()
        updateTranslationAudioVisibility()
        selectedTab.addOnPropertyChangedCallback(TabSelectionCallback(this))
        selectedLanguageIndex.addOnPropertyChangedCallback(LanguageSelectionCallback(this))
        arabicFontSize.addOnPropertyChangedCallback(ArabicFontSizeCallback(this))
        translationFontSize.addOnPropertyChangedCallback(TranslationFontSizeCallback(this))
        isArabicVisible.addOnPropertyChangedCallback(ArabicSettingCallback(this))
        isTajweedEnabled.addOnPropertyChangedCallback(TajweedSettingCallback(this))
        isTranslationVisible.addOnPropertyChangedCallback(TranslationSettingCallback(this))
        isTafseerVisible.addOnPropertyChangedCallback(TafseerSettingCallback(this))
        endAyat.addOnPropertyChangedCallback(EndAyatCallback(this))
        startAyat.addOnPropertyChangedCallback(StartAyatCallback(this))
        isTafseerTab.addOnPropertyChangedCallback(TafseerTabCallback(this))
        explanationType.addOnPropertyChangedCallback(ExplanationTypeCallback(this))
    }

    /**
     * Groups `verses` under the topics of the first verse's surah or para. Each topic header is
     * followed by the verses of that surah whose ayat number lies in the topic's inclusive
     * start..end range. Headers and verses go both into `quranTopics` and into a fresh
     * `topicsAdapter`, which is then published on Main as `currentAdapter`.
     */
    private suspend fun getQuranTopics() {
        topicsAdapter = TopicsAdapter(this)
        isTopicsLoading.set(true)
        // Returns before the Main block when no verse list is loaded, so `currentAdapter` keeps
        // its previous adapter.
        val verseList = verses.get() ?: return
        // Surah reading queries by the surah id, while any other type, including null, queries by
        // the para id.
        val id: Int? = if (readingQuranType == ReadingQuranEnum.SURAH) {
            verseList.firstOrNull()?.suratId
        } else {
            verseList.firstOrNull()?.paraId
        }
        // Without a first verse there is no id, and the query is skipped. A null reading type is
        // queried as PARA.
        val topics = if (id == null) null else quranRepository.getQuranTopics(readingQuranType ?: ReadingQuranEnum.PARA, id)
        if (topics != null) {
            var topicCount = 0
            var verseCount = 0
            for (topic in topics) {
                topicCount++
                val topicVerses = ArrayList<QuranModel>()
                for (verse in verseList) {
                    if (verse.suratId == topic.suratId) {
                        val startAyatId = topic.startAyatId
                        val endAyatId = topic.endAyatId
                        val ayatNumber = verse.ayatNumber
                        // Both ends of the topic range are inclusive, so an ayat equal to
                        // `startAyatId` or `endAyatId` belongs to the topic.
                        if (startAyatId <= ayatNumber && ayatNumber <= endAyatId) {
                            topicVerses.add(verse)
                        }
                    }
                }
                // Each topic header takes one adapter slot ahead of its verses
                for (verse in topicVerses) {
                    // Worked numbers: for a first topic with 3 verses, the header sits at 0 and
                    // the verses get positions 1, 2 and 3. A second topic with 2 verses has its
                    // header at 4 and verses at 3+2=5 and 4+2=6. These match adapter indices as
                    // long as each verse falls in one topic.
                    verse.position = verseCount + topicCount
                    verseCount++
                }
                quranTopics.add(
                    QuranTopics(topic.engTopics, topic.urduTopics, topic.hindiTopics, topicVerses.toMutableList())
                )
                topicsAdapter?.let { adapter ->
                    val items = topicVerses.toMutableList()
                    val header = TopicHeader(8, topic.engTopics, topic.urduTopics, topic.hindiTopics)
                    // The adapter's list is created on first use, and each topic appends its
                    // header and then its verses.
                    if (adapter.items == null) {
                        adapter.items = ArrayList<Any>()
                    }
                    adapter.items?.add(header)
                    adapter.items?.addAll(items)
                }
            }
        }
        // The callers run this on the IO dispatcher, so the adapter switch is moved to Main.
        withContext(Dispatchers.Main) {
            isTopicsLoading.set(false)
            currentAdapter.value = topicsAdapter
            topicsAdapter
        }
    }

    /**
     * Keeps the translations whose language equals `languages[selectedLanguageIndex]`. It then
     * orders them by the stored name order for that language and hands the result to
     * `languageTranslationsAdapter`. Worked example: filtered [A, B, C] with stored names in the
     * order C, A gives ordered [C, A], and `reorderTranslations` then inserts B.
     */
    fun filterTranslations() {
        val languageIndex = selectedLanguageIndex
        val languageList = languages
        val translations = allTranslationsList ?: return
        var filtered = ArrayList<TranslationAndTafseer>()
        for (translation in translations) {
            if (translation.language == languageList.get()?.get(languageIndex.get())) {
                filtered.add(translation)
            }
        }
        val adapter = languageTranslationsAdapter
        val ordered = ArrayList<TranslationAndTafseer>()
        // URDU is used for the order lookup only when the language list or its entry is null.
        val language = languageList.get()?.get(languageIndex.get()) ?: Language.URDU
        val order = quranRepository.getTranslationsStringAsMap(language)
        if (order != null) {
            // The stored map's entry order becomes the display order. Names that are not in the
            // filtered list are skipped.
            for (entry in order.entries) {
                val match = filtered.firstOrNull { it.name == entry.value }
                if (match != null) {
                    ordered.add(match)
                }
            }
            // When no stored name matches, the filtered list keeps its original order.
            if (ordered.isNotEmpty()) {
                reorderTranslations(filtered, ordered)
                filtered = ordered
            }
        }
        adapter.translations = filtered
        adapter.notifyDataSetChanged()
    }

    // Adds the entries missing from the ordered list right after its last downloaded entry
    private fun reorderTranslations(list: ArrayList<TranslationAndTafseer>, list1: ArrayList<TranslationAndTafseer>) {
        // Set difference keeps the iteration order of `list`, because Kotlin's `toSet` and minus
        // build ordered sets.
        val missing = list.toSet() - list1.toSet()
        if (missing.isNotEmpty()) {
            // With no downloaded entry in `list1`, the missing entries are inserted at the front.
            val lastDownloaded = list1.lastOrNull { it.downloaded }
            val insertIndex = if (lastDownloaded == null) 0 else list1.indexOf(lastDownloaded) + 1
            for (translation in missing) {
                list1.add(insertIndex, translation)
            }
        }
    }

    /**
     * Records the ayat in `selectedQuranModel`, logs the tap, and loads every translation of that
     * ayat. The compare callback then runs on Main once `allTranslations` is filled.
     */
    fun compareTafseer(quranModel: QuranModel) {
        selectedQuranModel.set(quranModel)
        analyticsTracker.handleEvent(AnalyticsEvent("tap_compare_tafseer"))
        getAllTranslations(quranModel, CompareTafseerCallback(this, 0) as (Unit) -> Unit)
    }

    /**
     * Same flow as `compareTafseer`, with the translation compare callback.
     */
    fun compareTranslation(quranModel: QuranModel) {
        selectedQuranModel.set(quranModel)
        analyticsTracker.handleEvent(AnalyticsEvent("tap_compare_translation"))
        getAllTranslations(quranModel, CompareTranslationCallback(this, 0) as (Unit) -> Unit)
    }

    /**
     * Makes `currentObject` the chapter to read and publishes the images of its neighbours.
     * Neighbours wrap around, so the first item's previous is the last item. Example with 114
     * entries: index 0 gives next 1 and previous 113, and index 113 gives next 0.
     */
    fun onSurahOrParaSelected(currentObject: SurahAndParahModel) {
        // With two or fewer entries the previous name is hidden, and with one or none the next
        // name is hidden too.
        if (surahAndParahList.size <= 2) {
            surahJuzNavigationVisibility.previousSurahNameVisibility.set(false)
            if (surahAndParahList.size <= 1) {
                surahJuzNavigationVisibility.nextSurahNameVisibility.set(false)
            }
        }
        // An object not in the list gives -1. That leads to next 0 and, after wrapping, previous =
        // last.
        val currentIndex =
            surahAndParahList.indexOf(currentObject)
        var nextIndex =
            currentIndex + 1
        var previousIndex =
            currentIndex - 1
        if (nextIndex > surahAndParahList.size - 1) {
            nextIndex = 0
        }
        if (previousIndex < 0) {
            previousIndex = surahAndParahList.size - 1
        }
        val nextObject: SurahAndParahModel =
            surahAndParahList[nextIndex]
        val previousObject: SurahAndParahModel =
            surahAndParahList[previousIndex]
        pendingNavigation.value = nextObject.image
        surahPosition.value = previousObject.image
        quranParams?.chapterNumber = currentObject.number
        currentChapter = currentObject.number
        // Reloads only when a list is already loaded. The list is cleared first because
        // `showVerses` returns early on a non-empty list, and the scroll goes back to the top.
        if (verses.get() != null) {
            verses.set(null)
            scrollPosition.set(0)
            CoroutineScope(ioDispatcher).launch {
                showVerses()
            }
        }
    }

    /**
     * Logs the choice and closes the prompt. It then starts playback at the last seen ayat and
     * runs to the current `endAyat`.
     */
    fun closeWhereLeftOff() {
        analyticsTracker.handleEvent(
            AnalyticsEvent(
                linkedMapOf("action" to "yes", "source" to "Reading Quran"),
                "start_where_left_off"
            )
        )
        eventsLiveData.value =
            Event(QuranEvents.CLOSE_WHERE_LEFT_OFF)
        // Set before `playAudio`, which reads `startAyat` as the start of the range.
        startAyat.set(lastSeenIndex.get())
        playAudio()
    }

    /**
     * Builds the translation audio for one ayat from its `AllTranslations` row and stores it in
     * `audioPlayer`. It then tells the dialog to play and swaps the play button for the playing
     * state.
     */
    fun playTranslationAudio(
        subPath: String,
        translation: TranslationAndTafseer,
        ayat: AllTranslations
    ) {
        // The sub path is stored in the repository before the media source is built from it.
        quranRepository.setAudioSubPath(subPath)
        this.audioPlayer = quranRepository.createTranslationMediaSource(
            QuranModel.getQuranObject(ayat),
            translation,
            TranslationAudioListener(0) as (java.io.IOException) -> Unit
        )
        // Raised after `audioPlayer` is assigned, so an observer reacting to the event reads the
        // new source.
        eventsLiveData.value = Event(QuranEvents.PLAY_TRANSLATION_DIALOG_AUDIO)
        isTranslationAudioPlaying.set(true)
        showPlayButton.set(false)
    }

    fun trackSurahParaPullUpDown() {
        // Any type other than SURAH, null included, is reported as "Parah".
        val readingType =
            if (this.readingQuranType === ReadingQuranEnum.SURAH) "Surah" else "Parah"
        analyticsTracker.handleEvent(
            AnalyticsEvent(linkedMapOf("action" to readingType), "pull_up_down_surah_parah")
        )
    }

    /**
     * Asks the screen to open the audio dialog when params are set; para reading clears
     * `isPlaying` first. Auto-scroll stops either way.
     */
    fun openAudioDialog() {
        quranParams?.let { params ->
            if (params.source === ReadingQuranEnum.PARA) {
                this.isPlaying = false
            }

            eventsLiveData.value = Event(QuranEvents.OPEN_AUDIO_DIALOG)
        }
        stopTimer()
    }

    /**
     * Stores the three play switches and the reading position. It also saves the verse at
     * `scrollPosition` as the last played ayat, with its para id only for para reading, and then
     * clears the list's selection highlight.
     */
    fun savePlaySettings() {
        val preference = PlayPreference(playArabic.get(), playTranslation.get(), playTafseer.get())
        quranRepository.updatePlayPreference(preference)
        val position = scrollPosition.get()
        val source = quranParams?.source
        if (source != null) {
            val params = quranParams
            if (params != null) {
                // The position is saved whenever a source and params exist, even when no verse
                // sits at that position.
                quranRepository.setReadingPosition(source, params.chapterNumber, position)
                val model = verses.get()?.getOrNull(position)
                if (model != null) {
                    var paraId: Int? = null
                    // PARA and SURAH map to their `LastSeenSource` ordinals as text. Every other
                    // source saves an empty source string.
                    val lastSeenSource = when (source) {
                        ReadingQuranEnum.PARA -> {
                            paraId = model.paraId
                            LastSeenSource.PARA.ordinal.toString()
                        }

                        ReadingQuranEnum.SURAH -> LastSeenSource.SURAH.ordinal.toString()

                        else -> ""
                    }
                    quranRepository.saveLastPlayAudio(
                        LastPlayAudioModel(
                            model.ayatNumber,
                            model.suratId,
                            model.ayatId,
                            paraId,
                            position,
                            Date()
                        ),
                        lastSeenSource
                    )
                }
            }
        }
        // -1 clears the highlighted row before the full rebind.
        versesAdapter.selectedPosition = -1
        versesAdapter.notifyDataSetChanged()
    }

    /**
     * Turns on auto-scroll and adjusts its speed within 1..10. At speed 0 it takes the stored
     * speed, or 1 when none is stored. With no timer running it re-sends the same speed. With the
     * timer running, true lowers the speed by 1 down to 1 and false raises it by 1 up to 10.
     * Example: speed 3 becomes 2 with true and 4 with false, and speed 10 with false stays 10.
     */
    fun autoScroll(enabled: Boolean) {
        navigationVisibility.set(false)
        _isAutoScrolling.value = true
        val speed = autoScrollSpeed.get()
        if (speed == 0) {
            val savedSpeed = quranRepository.getAutoScrollSpeed()
            autoScrollSpeed.set(if (savedSpeed != 0) savedSpeed else 1)
        } else if (countDownTimer == null) {
            autoScrollSpeed.set(speed)
            // `set` with an unchanged value notifies no one, so `notifyChange` forces
            // `AutoScrollSpeedCallback` to run.
            autoScrollSpeed.notifyChange()
        } else if (enabled) {
            if (speed > 1) {
                autoScrollSpeed.set(speed - 1)
                autoScrollSpeed.notifyChange()
            }
        } else if (speed < 10) {
            autoScrollSpeed.set(speed + 1)
            autoScrollSpeed.notifyChange()
        }
        val newSpeed = autoScrollSpeed.get()
        // The analytics event goes out only for a positive speed.
        if (newSpeed > 0) {
            logEvent(
                "auto_scroll_enabled",
                linkedMapOf("source" to "Reading Quran", "scroll_speed" to newSpeed),
                analyticsTracker
            )
        }
    }

    /**
     * Saves the selected ayat as the last seen place in a record that depends on the reading
     * source, logs the mark, and raises `LAST_SEEN`. Without params it returns before logging
     * anything. Sources with no branch below save nothing but are still logged.
     */
    fun setLastSeen() {
        var lastSeen: LastSeen? = null
        var lastSeenSource = ""
        val currentTime =
            Date()
        val source = quranParams?.source ?: return
        val model = selectedQuranModel
        when (source) {
            ReadingQuranEnum.PARA -> {
                // In the mutradif flow the position comes from `mutradifIndex`, which
                // `showQuranMenu` fills. When that is still null, no para record is saved.
                val number: Int? = if (sourceScreen == "navFromUrduMutradif") {
                    mutradifIndex.value
                } else {
                    selectedAyatIndex.get()
                }
                lastSeen = if (number != null) {
                    // With no selected model, the id fields hold the text "null", because Kotlin's
                    // `toString` on a null value gives "null".
                    ParaLastSeen(
                        model.get()?.paraId.toString(),
                        model.get()?.suratId.toString(),
                        model.get()?.ayatNumber.toString(),
                        "PARA",
                        number,
                        currentTime
                    )
                } else {
                    null
                }
                lastSeenSource = LastSeenSource.PARA.ordinal.toString()
            }

            ReadingQuranEnum.SURAH -> {
                lastSeen = SurahLastSeen(
                    model.get()?.suratId.toString(),
                    model.get()?.ayatNumber.toString(),
                    "SURAH",
                    selectedAyatIndex.get(),
                    currentTime
                )
                lastSeenSource = LastSeenSource.SURAH.ordinal.toString()
            }

            ReadingQuranEnum.SEARCH -> {
                // Search results are saved under the "SURAH" tag. The ayat number serves as the
                // position, and `selectedAyatIndex` is used when there is no model.
                lastSeen = SearchLastSeen(
                    model.get()?.suratId.toString(),
                    model.get()?.ayatNumber.toString(),
                    "SURAH",
                    model.get()?.ayatNumber ?: selectedAyatIndex.get(),
                    currentTime
                )
                lastSeenSource = LastSeenSource.SURAH.ordinal.toString()
            }

            ReadingQuranEnum.FIFTEEN_LINE_QURAN -> {
                // The 15-line source's own `type` decides between the surah and para record, and
                // both store the ayat id as the position.
                if (source.type == ReadingQuranEnum.SURAH) {
                    lastSeen = FifteenLineSurahLastSeen(
                        model.get()?.suratId.toString(),
                        model.get()?.ayatNumber.toString(),
                        "LINE_QURAN_SURAH",
                        model.get()?.ayatId ?: 0,
                        currentTime
                    )
                    lastSeenSource = LastSeenSource.LINE_QURAN_SURAH.ordinal.toString()
                } else {
                    lastSeen = FifteenLineParaLastSeen(
                        model.get()?.paraId.toString(),
                        model.get()?.suratId.toString(),
                        model.get()?.ayatNumber.toString(),
                        "LINE_QURAN_PARA",
                        model.get()?.ayatId ?: 0,
                        currentTime
                    )
                    lastSeenSource = LastSeenSource.LINE_QURAN_PARA.ordinal.toString()
                }
            }

            else -> {}
        }
        // Surah and ayat joined by a dash, e.g. "2-255".
        val reference = "${model.get()?.suratId}-${model.get()?.ayatNumber}"
        val analyticsSource = when (quranParams?.source) {
            ReadingQuranEnum.PARA, ReadingQuranEnum.SURAH, ReadingQuranEnum.SEARCH -> "reading_quran"
            ReadingQuranEnum.FIFTEEN_LINE_QURAN -> "15_line_quran"
            ReadingQuranEnum.PDF_SIXTEEN_LINE_QURAN -> "16_line_pdf"
            ReadingQuranEnum.PDF_FIFTEEN_LINE_QURAN -> "15_line_pdf"
            else -> null
        }
        analyticsTracker.handleEvent(
            AnalyticsEvent(
                linkedMapOf("reference" to reference, "source" to analyticsSource),
                "marked_quran_last_seen"
            )
        )
        val seen = lastSeen
        if (seen != null) {
            val seenSource = lastSeenSource
            viewModelScope.launch {
                lastSeenRepository.saveLastSeen(seen, seenSource)
            }
            // Raised right away, while the save is still running in `viewModelScope`.
            eventsLiveData.value = Event(QuranEvents.LAST_SEEN)
        }
    }

    /**
     * Applies the params and then scrolls to their index. The order matters: `setParams` can reset
     * the scroll to 0 through `onSurahOrParaSelected`, and the index is set after that.
     */
    fun setParamsAndIndex(params: QuranParams) {
        setParams(params)
        quranParams?.let { scrollPosition.set(it.index) }
    }

    /**
     * Stores the params. In the flow whose `sourceScreen` equals `AppConstants.YOUTUBE_WATCH_URL`,
     * it selects the matching chapter and shows the navigation; in every other flow it hides the
     * navigation.
     */
    fun setParams(params: QuranParams) {
        quranParams = params
        val isYoutubeFlow = sourceScreen == AppConstants.YOUTUBE_WATCH_URL
        if (isYoutubeFlow) {
            quranParams?.let { nonNullParams ->
                val matchedChapter =
                    surahAndParahList.firstOrNull { it.number == nonNullParams.chapterNumber }
                // In that flow a chapter number missing from `surahAndParahList` changes nothing
                // but the params.
                if (matchedChapter != null) {
                    onSurahOrParaSelected(matchedChapter)
                    navigationVisibility.set(true)
                }
            }
            return
        }
        navigationVisibility.set(false)
    }

    /**
     * Passes the layout to the translations adapter and rebinds it. Only "grid" hides the
     * translation text.
     */
    fun setLayoutType(q: String) {
        _layoutMode.value = q
        val adapter = translationsAdapter
        adapter.layoutMode = q
        adapter.notifyDataSetChanged()
        showTranslation.value = !q.equals("grid")
    }

    /**
     * Logs the root or syntax tap and loads the selected ayat's Arabic words on IO. Without a
     * selected model, only the log happens.
     */
    fun showRootWords(isRoot: Boolean) {
        if (isRoot) {
            logEvent("click_root", null, analyticsTracker)
        } else {
            logEvent("click_syntax", null, analyticsTracker)
        }
        selectedQuranModel.get()?.let { model ->
            CoroutineScope(ioDispatcher).launch {
                val words = quranRepository.getArabicWords(model.ayatId)
                withContext(Dispatchers.Main) {
                    qurans = words
                    _rootWordsEvent.value = Event(RootWordsState(words, isRoot))
                }
            }
        }
    }

    /**
     * Loads the reading items for the current chapter and source, keeping only `QuranModel` rows,
     * and marks the item at the params index as selected. It then sets the play range and headers
     * on Main. It needs `quranParams` set first, and any exception is recorded to Crashlytics and
     * swallowed.
     */
    suspend fun showVerses() {
        try {
            val current = verses.get()
            if (current != null && current.isNotEmpty()) {
                return
            }
            val source = quranParams?.source
            val params = quranParams
            val list = if (source != null && params != null) {
                quranRepository.getReadingItems(params.chapterNumber, source).filterIsInstance<QuranModel>()
            } else {
                null
            }
            val index = quranParams?.index ?: 0
            // Index 0 never marks an item, and an index past the end marks nothing.
            if (index > 0 && list != null) {
                list.getOrNull(index)?.selected = true
            }
            verses.set(list)
            withContext(Dispatchers.Main) {
                updateNavigationVisibility()
                updateHeaders(scrollPosition.get())
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Orders `list` by the stored name order for the explanation type, in the same way as
     * `filterTranslations`. It returns a new list when any name matches and otherwise returns
     * `list` itself unchanged.
     */
    fun sortTranslations(type: ExplanationType, list: ArrayList<TranslationAndTafseer>): List<TranslationAndTafseer> {
        val ordered = ArrayList<TranslationAndTafseer>()
        val order = quranRepository.getExplanationsStringAsMap(type)
        if (order != null) {
            for (entry in order.entries) {
                val match = list.firstOrNull { it.name == entry.value }
                if (match != null) {
                    ordered.add(match)
                }
            }
            if (ordered.isNotEmpty()) {
                reorderTranslations(list, ordered)
                return ordered
            }
        }
        return list
    }

    /**
     * Starts the points timer for an enrolled user with a token. It fetches the point centre info
     * first and records the start time when the timer starts. Without a token nothing happens.
     */
    fun startCountDownTimer() {
        val userId = userRepository.getUserToken() ?: return
        viewModelScope.launch {
            if (rewardsRepository.isUserEnrolled(userId)) {
                _pointCentreInfo.value = rewardsRepository.getPointCentreInfo()
                // The point centre info is fetched just above, before this check. A null value
                // counts as enabled and starts the timer.
                val info = pointCentreInfo.value
                if (info == null || info.enable) {
                    pointsTimer.timer.start()
                    startTimeMillis = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * Ends auto-scroll and drops the timer. The navigation stays visible only in the
     * `AppConstants.YOUTUBE_WATCH_URL` flow.
     */
    fun stopTimer() {
        _isAutoScrolling.value = false
        countDownTimer?.cancel()
        countDownTimer = null
        navigationVisibility.set(sourceScreen == AppConstants.YOUTUBE_WATCH_URL)
    }

    fun trackTajweedQuran(source: String, isTajweed: Boolean) {
        val action = if (isTajweed) "color_quran" else "plain_quran"
        analyticsTracker.handleEvent(
            AnalyticsEvent(linkedMapOf("action" to action, "source" to source), "tajweed_quran")
        )
    }

    /** The tajweed preferences sheet's "start": the reader takes the chosen mode. */
    fun tajweedQuranStart() {
        // A null choice counts as false.
        isTajweedEnabled.set(tajweedSeen.value == true)
    }

    /**
     * Rebuilds the params from the reading type, `currentChapter` and the selected ayat number, 0
     * when none, used as the scroll index. When the tajweed Quran feature is on, tajweed colouring
     * is switched off.
     */
    fun restoreAudioState() {
        setParamsAndIndex(
            QuranParams(
                readingQuranType, currentChapter, selectedQuranModel.get()?.ayatNumber ?: 0
            )
        )
        quranFeatureEnabled.value = quranFeatureEnabledLive.value ?: false
        if (quranFeatureEnabledLive.value ?: false) {
            isTajweedEnabled.set(false)
        }
    }

    /**
     * Offers tafseer audio only when the selected tafseer has an audio URL and tafseer is visible.
     * Otherwise it also turns `playTafseer` off so `playAudio` leaves it out. With no tafseer
     * selected, both flags stay as they are.
     */
    fun updateTafseerAudioVisibility() {
        val tafseer = currentTafseer.get() ?: return
        if (tafseer.audioUrl != null && isTafseerVisible.get()) {
            isTafseerAudioAvailable.set(true)
            return
        }
        isTafseerAudioAvailable.set(false)
        playTafseer.set(false)
    }

    /**
     * Same rule for translation audio and `playTranslation`.
     */
    fun updateTranslationAudioVisibility() {
        val translation = currentTranslation.get() ?: return
        if (translation.audioUrl != null && isTranslationVisible.get()) {
            isTranslationAudioAvailable.set(true)
            return
        }
        isTranslationAudioAvailable.set(false)
        playTranslation.set(false)
    }

    /**
     * Counts within the current tab's kind only, e.g. 3 downloaded of 12 tafseers gives "3 / 12".
     */
    fun updateDownloadCount() {
        val items = translationsAdapter.items
        val count = if (isTafseerTab.get()) {
            val downloaded = items.filter { it.tafseer && it.downloaded }.size
            val total = items.filter { it.tafseer }.size
            "$downloaded / $total"
        } else {
            val downloaded = items.filter { !it.tafseer && it.downloaded }.size
            val total = items.filter { !it.tafseer }.size
            "$downloaded / $total"
        }
        downloadCount.value = count
    }

    /**
     * Sets the play range to the list's indices: 0..size-1 normally, or 1..size when the list
     * starts in surah 9. Example: 7 verses give 0..6, and a surah 9 list of 129 verses gives
     * 1..129. A null list leaves the range unchanged.
     */
    fun updateNavigationVisibility() {
        val currentVerses = verses.get() ?: return
        val first = currentVerses.getOrNull(0)
        if (first != null && first.suratId == 9) {
            startAyat.set(1)
            endAyat.set(currentVerses.size)
            return
        }
        startAyat.set(0)
        endAyat.set(currentVerses.size - 1)
    }

    /**
     * Surah reading shows the surah's name and image, with the para image of the item at `i` as
     * the secondary image. Other reading shows the para's name and image, with the surah image of
     * the item at `i`. Ids are 1-based, so each array is read at id - 1. When no item sits at `i`,
     * the title and main image still change but the secondary image keeps its value.
     */
    fun updateHeaders(i: Int) {
        if (quranParams?.source == ReadingQuranEnum.SURAH) {
            val first = verses.get()?.getOrNull(0) ?: return
            headerTitle.set(first.surahNameEnglish)
            headerImage.set(QuranData.surahImages[first.suratId - 1])
            val current = verses.get()?.getOrNull(i) ?: return
            secondaryHeaderImage.set(QuranData.paraImages[current.paraId - 1])
        } else {
            val first = verses.get()?.getOrNull(0) ?: return
            val paraIndex = first.paraId - 1
            headerTitle.set(QuranData.paraNames[paraIndex])
            headerImage.set(QuranData.paraImages[paraIndex])
            val current = verses.get()?.getOrNull(i) ?: return
            secondaryHeaderImage.set(QuranData.surahImages[current.suratId - 1])
        }
    }

    /**
     * Stores the chosen translation. A downloaded one leads to the delete prompt. One that is not
     * downloaded leads to the download prompt, unless a download is already running.
     */
    fun onTranslationSelected(translation: TranslationAndTafseer) {
        this.selectedTranslation = translation
        if (translation.downloaded) {
            eventsLiveData.value = Event(QuranEvents.DELETE_TRANSLAITON)
            return
        }
        if (!this.isTranslationLoaded) {
            eventsLiveData.value = Event(QuranEvents.ASK_TO_DWONLOAD)
        }
    }

    /**
     * Starts a translation download and shows its progress notification. Progress, completion and
     * errors are reported through the three listener objects given to the repository.
     */
    fun downloadTranslation(
        context: Context,
        translation: TranslationAndTafseer,
        tafseer: Boolean
    ) {
        eventsLiveData.value = Event(QuranEvents.DOWNLOAD_TRANSLATION_START)
        this.isTranslationLoaded = true
        translation.inProgress = true
        // The notification text is the translation's display name resolved from its string
        // resource.
        val downloadName = context.getString(translation.displayNameResourceId)
        notificationManager =
            context.getSystemService("notification") as NotificationManager
        notificationBuilder = NotificationCompat.Builder(context, "ReaderAppChannel")
        // The channel is built with high importance and then lowered to low and made silent before
        // it is registered, so the registered channel is low and silent.
        val channel = NotificationChannel(
            "ReaderAppChannel",
            "ReaderApp",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.setSound(null, null)
        channel.importance = NotificationManager.IMPORTANCE_LOW
        notificationManager?.createNotificationChannel(channel)
        notificationBuilder?.apply {
            setContentText(downloadName)
            setSmallIcon(2131755008)
            // Starts as an indeterminate bar out of 100 until the progress listener reports.
            setProgress(100, 0, true)
            notificationManager?.notify(notificationId, build())
        }
        quranRepository.downloadTranslation(
            translation,
            DownloadProgressListener(this, 0) as (Int) -> Unit,
            DownloadCompleteListener(this, context, translation, tafseer) as (String) -> Unit,
            DownloadErrorListener(this, 1) as (Throwable) -> Unit
        )
    }

    /**
     * Settles reward points: it stores the earned points as the counter value, sends them for the
     * user (0 when none), cancels the points timer, and resets the start time and points.
     */
    fun cancelDownload() {
        val points = earnedPoints.value
        if (points != null) {
            rewardsRepository.setCounterValue(points)
        }
        val userId = userRepository.getUserToken()
        if (userId != null) {
            rewardsRepository.updatePoints((points ?: 0).toLong(), userId)
        }
        pointsTimer.timer.cancel()
        startTimeMillis = 0L
        _earnedPoints.value = 0
    }

    /**
     * Loads every translation of the ayat on IO into `allTranslations`, then runs `l` on Main, so
     * the callback always sees the loaded row.
     */
    fun getAllTranslations(quranModel: QuranModel, l: (Unit) -> Unit) {
        CoroutineScope(ioDispatcher).launch {
            allTranslations = quranRepository.getAllTranslations(quranModel.ayatId)
            withContext(Dispatchers.Main) {
                l(Unit)
            }
        }
    }

// Members under the names the binding classes read. Aliases point at the current member that holds the same data.
// All @JvmField: the Java bindings read fields.

    // TafseerItemBinding (fragment_tafseer_dialog) / TafseerItemBinding3 (item_grid_translations_download)
    @JvmField val playerVisible = showPlayButton
    /**
     * Same object as `isTranslationAudioPlaying`.
     */
    @JvmField val playRequested = isTranslationAudioPlaying
    @JvmField val selectedTafseer = currentTafseer
    @JvmField val playEvents = eventsLiveData
    /** True when the chosen tafseer is audio-only (no text column); the tafseer dialog sets it. */
    @JvmField val translationHidden = ObservableBoolean(false)
    /** The tafseer whose audio is on track in the tafseer grid. */
    @JvmField val tafseerOnTrack = ObservableField<TranslationAndTafseer>()
    // (copyEvents: = your copyEvent)

    // QuranAyahItemBinding (item_arabic_resemblance)
    @JvmField val htmlTextSize = arabicFontSize
    @JvmField val showTafseer = isTafseerVisible
    @JvmField val tafseerTextSize = translationFontSize

    // ReadingQuranBinding (layout_where_left_off)
    @JvmField val juzNumber = ObservableInt()

    // ReadingQuranBinding2.kt (reading screen)
    @JvmField val nonDisruptiveAd = MutableLiveData<com.quatalin.core.models.NonDisruptiveAd>()
    @JvmField val subtitle = MutableLiveData<String>()

    // TranslationListBinding.kt (fragment_translation_download)

    // QuranAudioDialogBinding.kt (fragment_quran_audio): repeat-all toggles 0 <-> 2 (Player.REPEAT_MODE_OFF / _ALL)
    @JvmField val repeatMode = ObservableInt(0)
    /**
     * Plain field with no observers; a change is seen only on the next binding read.
     */
    @JvmField var rangeBarVisible = true
    /** The range bar's thumbs follow startAyat/endAyat only while the user is not dragging them. */
    val rangeBarReady get() = !isScrolling

    // QuranSettingsBinding2 (fragment_quran_advance_option)
    @JvmField val urduMutaradif = MutableLiveData<Boolean>()
    @JvmField val advanceSettings = isHighlightEnabled   // the colour-coded Quran switch: the rows' tajweed colouring (translationsLoadedLive)
    @JvmField val arabicResemblance = ObservableBoolean()
    @JvmField val settingsVisible = ObservableBoolean()
    @JvmField val events = eventsLiveData
    @JvmField val tajweedEnabled = isArabicVisible           // the Arabic-text options (resemblance, tajweed rules and colours) dim while the Arabic is hidden
    /** The advanced options' topics switch (its arabicSwitch: checked state here, changes to setQuranTopicsEnabled). */
    @JvmField val arabicEnabled = ObservableBoolean(false)
    @JvmField val repository = quranDataSource          // it calls repository.isAdvanceSettingsEnabled()
    /**
     * Sets the switch and then runs the topics toggle. That toggle does nothing when the value
     * equals `isTopicsEnabled`.
     */
    fun setQuranTopicsEnabled(enabled: Boolean) { arabicEnabled.set(enabled); onCheckedChangeListener(enabled) }

    // TafseerDownloadItemBinding (row_translations_download)
    @JvmField val primarySelection = currentTranslation
    @JvmField val secondarySelection = currentTafseer
    /**
     * A null row does nothing.
     */
    fun onItemClick(translation: TranslationAndTafseer?) { translation?.let { updateTranslationAndTafseer(it) } }
    /**
     * A null row does nothing; any other row goes through the download-or-delete choice of
     * `onTranslationSelected`.
     */
    fun onDownloadClick(translation: TranslationAndTafseer?) { translation?.let { onTranslationSelected(it) } }

    // QuranItemBinding5 (row_by_para_detail: the reading list row of QuranViewModel.versesAdapter = app.quran.ui.QuranAdapter)
    // (names come from the row binding; the local names there say what they hold)
    @JvmField val translationField = currentTranslation      // translation shown under the ayat
    @JvmField val brailleFontFamily = currentTafseer         // tafseer shown under the translation
    @JvmField val imageRes = arabicFontSize                  // Arabic text size (px)
    @JvmField val pageNumberIndicator = translationFontSize  // translation/tafseer text size (px)
    @JvmField val isVideoPlaying = isTranslationVisible      // translation visibility
    @JvmField val translationsLoadedLive = isHighlightEnabled // LiveData<Boolean>: tajweed colouring on
    @JvmField val quranEvent = eventsLiveData
    @JvmField val showOnlyArabic = ObservableBoolean(false)  // row indicator icon
    @JvmField var htmlDisabled = false                       // rich HTML tafseer (Surah Fatiha) off
    @JvmField val isSurahsFatiha = MutableLiveData(false)
    @JvmField val isTajweedLoaded = MutableLiveData<List<String>>() // words to highlight in every ayat (else the search's)
    @JvmField val bookmarkModel = MutableLiveData<QuranModel>()
    @JvmField val bookmarkEvent = MutableLiveData<Event<QuranModel>>()   // row's bookmark tap → open the bookmark sheet
    @JvmField val videoEvent = MutableLiveData<Event<String>>()          // row's video icon → play the ayat's video url

    // ExecuteLastSaveQuery (verses reloaded after a translation/tafseer change)
    val shouldRefreshQuran get() = isTopicsEnabled
    /**
     * Clears the old topics first, because `getQuranTopics` only appends to `quranTopics`.
     */
    suspend fun loadQuranTopics() { quranTopics.clear(); getQuranTopics() }
    val playerController get() = this
    fun stop() { isPlaying = false }

    // BookmarkToggleListener (the reader's bookmark taps)
    fun addOrRemoveBookmark(model: QuranModel) = AddOrRemoveBookmarkAction(this, model).run()


    /**
     * Builds playback for the verses from `startAyat` to `endAyat` inclusive, with the qari's
     * path, the switched-on Arabic, translation and tafseer items, and the repeat count. It hands
     * the result out through `playAudioEvent`. Example: after `updateNavigationVisibility` on 7
     * verses the range is 0..6, and `closeWhereLeftOff` with `lastSeenIndex` 4 makes it 4..6.
     */
    fun playAudio() {
        // With all three play switches off it flags the dialog and stops here.
        if (!playArabic.get() && !playTranslation.get() && !playTafseer.get()) {
            noPlayOptionSelected.set(true)
            return
        }
        noPlayOptionSelected.set(false)
        val policy = PoliciesEnum.QURAN_PLAY
        // Exceptions from the policy check are printed, and playback setup continues.
        try {
            policyManager.isPolicyAccepted(policy)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        eventsLiveData.value = Event(QuranEvents.CLOSE_AUDIO_DIALOG)
        val currentVerses = verses.get()
        if (currentVerses != null && currentVerses.isNotEmpty()) {
            val startIndex = startAyat.get()
            val endIndex = endAyat.get()
            // A negative bound stops playback setup after the audio dialog has been closed.
            if (startIndex >= 0 && endIndex >= 0) {
                val range = IntRange(startIndex, endIndex)
                // A new list holding the same verse objects.
                val list = verses.get()?.map { it }
                val path: String? = selectedQari.value?.getPath()
                val arabicItem = if (playArabic.get()) currentArabic.get() else null
                val translationItem = if (playTranslation.get()) currentTranslation.get() else null
                val tafseerItem = if (playTafseer.get()) currentTafseer.get() else null
                val options = PlayOptions(
                    list,
                    path,
                    range,
                    arabicItem,
                    translationItem,
                    tafseerItem,
                    repeatCount.get(),
                    quranParams = quranParams
                )
                // The source is built with a no-op first callback and an error handler that prints
                // the stack trace.
                val mediaSource = quranRepository.createMediaSource(options, {}, { it.printStackTrace() })
                // `postValue` delivers on the main thread on a later loop pass, not within this
                // call.
                _playAudioEvent.postValue(Event(PlayAudioEvent(options, mediaSource)))
            }
        }
    }

    /**
     * `list[0]` is the surah number and `list[1]` the ayat number, the order used with
     * `getQuranModel` in `loadQuranModels`. The result is cast to `QuranModel` and sent once
     * through `quranModelsLive`.
     */
    fun getQuranModel(list: ArrayList<Int>) {
        viewModelScope.launch {
            val model = quranRepository.getQuranModel(list[0], list[1]) as QuranModel
            _quranModelsLive.value = Event(model)
        }
    }

    /**
     * Moves the selection and scroll to verse index `e`. In topic mode it finds the verse by ayat
     * id and uses the adapter position `getQuranTopics` gave it, so with the layout traced there,
     * verse index 3 goes to position 5. A verse in no topic leaves everything unchanged.
     */
    fun onPositionChanged(e: Int) {
        if (isTopicsEnabled) {
            val adapter = topicsAdapter ?: return
            for (topic in quranTopics) {
                for (model in topic.list) {
                    val currentVerses = verses.get()
                    if (currentVerses != null) {
                        val current = currentVerses[e]
                        if (current != null && model.ayatId == current.ayatId) {
                            scrollPosition.set(model.position)
                            adapter.selectedPosition = model.position
                            adapter.notifyDataSetChanged()
                            return
                        }
                    }
                }
            }
            return
        }
        // Without topics, the adapter position and the verse index are the same.
        versesAdapter.selectedPosition = e
        versesAdapter.notifyDataSetChanged()
        scrollPosition.set(e)
    }

    /**
     * Leaves the mutradif flow for normal reading. It switches `sourceScreen` to the
     * `AppConstants.YOUTUBE_WATCH_URL` value so that `setParams` selects the chapter, rebuilds the
     * params at `mutradifAyatIndex`, clears the mutradif word and headers, and shows the
     * navigation. Outside that flow it does nothing.
     */
    fun resetNavFromUrdu() {
        if (this.sourceScreen == "navFromUrduMutradif") {
            sourceScreen = AppConstants.YOUTUBE_WATCH_URL
            setParamsAndIndex(QuranParams(readingQuranType, currentChapter, mutradifAyatIndex))
            // Runs after `setParamsAndIndex`, so the selected ayat's index replaces the params
            // index as the scroll position.
            scrollPosition.set(selectedAyatIndex.get())
            mutradifWord.value = null
            navigationVisibility.set(true)
            headerItems.value = emptyList()
        }
    }

    fun trackSetting(flowType: String, isReflectionEnabled: Boolean) {
        // Sends "enable" or "disable" under the given flow name.
        val action = if (isReflectionEnabled) "enable" else "disable"
        analyticsTracker.handleEvent(AnalyticsEvent(linkedMapOf("action" to action), flowType))
    }

    /**
     * Saves the default translation and tafseer, when set, in `viewModelScope`. It reloads the
     * stored font sizes, resets visibility, tajweed and highlight to their defaults, and turns
     * topics off.
     */
    fun setDefaultSettings() {
        viewModelScope.launch {
            defaultTranslationId?.let { id -> quranRepository.saveTranslation(TranslationAndTafseer.values().first { it.id == id }) }
            defaultTafseerId?.let { id -> quranRepository.saveExplanation(TranslationAndTafseer.values().first { it.id == id }) }
        }
        arabicFontSize.set(quranRepository.getArabicFontSize().toInt())
        translationFontSize.set(quranRepository.getTranslationFontSize().toInt())
        isArabicVisible.set(true)
        isTranslationVisible.set(true)
        isTafseerVisible.set(false)
        isTajweedEnabled.set(false)
        isHighlightEnabled.value = true
        // Does nothing when topics are already off.
        onCheckedChangeListener(false)
    }

    /**
     * Hands the reading list to the repository and opens the detail screen. Without a loaded list,
     * it loads the selected ayat's surah on IO and opens the screen on Main afterwards. The click
     * is logged right away in every case, even when there is neither a list nor a selected ayat.
     */
    fun navToDetailScreen() {
        val currentVerses = verses.get()
        if (currentVerses != null && currentVerses.isNotEmpty()) {
            val list = verses.get()?.let { ArrayList(it) }
            quranRepository.setQuranModels(list.orEmpty())
            eventsLiveData.value = Event(QuranEvents.NAVIGATE_TO_DETAIL_SCREEN)
        } else {
            val list = ArrayList<QuranModel>()
            selectedQuranModel.get()?.let { model ->
                CoroutineScope(ioDispatcher).launch {
                    list.addAll(quranRepository.getReadingItems(model.suratId, ReadingQuranEnum.SURAH).filterIsInstance<QuranModel>())
                    quranRepository.setQuranModels(list)
                    withContext(Dispatchers.Main) {
                        eventsLiveData.value = Event(QuranEvents.NAVIGATE_TO_DETAIL_SCREEN)
                    }
                }
            }
        }

        analyticsTracker.handleEvent(AnalyticsEvent(linkedMapOf("source" to "QuranDetail"), "click_quran_detail"))
    }

    /**
     * Switches between the plain list and the topic list and keeps the reading place; the same
     * value as `isTopicsEnabled` does nothing. Switching on builds the topics on IO and scrolls to
     * the topic's index plus `currentPosition`. Example: `currentPosition` 10 found in the topic
     * at index 2 gives 12.
     */
    fun onCheckedChangeListener(a2: Boolean) {
        if (a2 != this.isTopicsEnabled) {
            trackSetting("quran_topics", a2)
            this.isTopicsEnabled = a2
            if (a2) {
                CoroutineScope(ioDispatcher).launch {
                    getQuranTopics()
                    val current = verses.get()?.getOrNull(currentPosition)
                    var position = 0
                    for ((index, topic) in quranTopics.withIndex()) {
                        if (topic.list.any { current != null && it.ayatId == current.ayatId }) {
                            position = index + currentPosition
                            break
                        }
                    }
                    withContext(Dispatchers.Main) {
                        currentAdapter.value = topicsAdapter
                        scrollPosition.set(position)
                    }
                }
                return
            }
            // Switching off maps `currentPosition` back through the topic adapter's item. A header
            // there fails the cast to `QuranModel`, which is caught, and the list then returns to
            // the top.
            currentAdapter.value = versesAdapter
            val adapter = topicsAdapter
            val model: QuranModel? = if (adapter != null) {
                try {
                    if (adapter.getItem(currentPosition) != null) {
                        adapter.getItem(currentPosition) as QuranModel?
                    } else if (currentPosition - 1 >= 0) {
                        adapter.getItem(currentPosition) as QuranModel?
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            var position = 0
            if (model != null) {
                // Looks the model up by equality in the verse list; when it is not found, the
                // position stays 0.
                val index = verses.get()?.map { it }?.indexOf(model)
                if (index != null && index >= 0) {
                    position = index
                }
            }
            scrollPosition.set(position)
        }
    }

    /**
     * Restarts the bookmark stream for the ayat ids of the current list, replacing any earlier
     * collector. An empty list starts none, and `bookmarksLive` keeps its last map.
     */
    fun updateBookmarkStatus() {
        bookmarkJob?.cancel()
        val ayatIds = verses.get()?.map { it.ayatId } ?: emptyList()
        if (ayatIds.isNotEmpty()) {
            bookmarkJob = viewModelScope.launch {
                quranRepository.observeBookmarks(ayatIds).cancellable().collect { bookmarks ->
                    _bookmarksLive.value = bookmarks
                }
            }
        }
    }

    /**
     * `b` is a one-based para number. The para number updates at once, and each emitted starting
     * ayat sets the zero-based surah index, the ayat number and the ayat range. Example: an
     * emitted ayat of surah 2 gives surah index 1 and the range 0..`ayahCounts[1]`.
     */
    fun onParaChangeListener(b: Int) {
        quranRepository.getParaStart(b)
            .onStart { _paraNumber.value = b }
            .onEach { ayat ->
                _surahIndex.value = ayat.suratId - 1
                _ayatNumber.value = ayat.ayatNumber
                _ayatRange.value = IntRange(
                    if (ayat.suratId == 9) 1 else 0,
                    QuranData.ayahCounts[ayat.suratId - 1]
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * `b` is an ayat number in the current surah. The ayat updates at once, and the para number
     * follows from the repository.
     */
    fun onShortchangeListener(b: Int) {
        val surahNumber = surahIndex.value + 1
        quranRepository.getParaNumber(surahNumber, b)
            .onStart { _ayatNumber.value = b }
            .onEach { _paraNumber.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * `b` is the zero-based surah index, so `b == 8` is surah 9, whose picker starts at ayat 1.
     * The para number is looked up for ayat 1 of surah `b + 1`.
     */
    fun onSurahChangeListener(b: Int) {
        quranRepository.getParaNumber(b + 1, 1)
            .onStart {
                _surahIndex.value = b
                val startAyatNumber = if (b == 8) 1 else 0
                _ayatNumber.value = startAyatNumber
                _ayatRange.value = IntRange(
                    startAyatNumber,
                    QuranData.ayahCounts[surahIndex.value]
                )
            }
            .onEach { _paraNumber.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Logs the selection with its previous value and the settings screen it came from. A
     * downloaded entry becomes the current tafseer or translation, which triggers the selection
     * callbacks. Any other entry is stored as `selectedTranslation` and, unless a download is
     * running, prompts to download. The adapter is rebound either way.
     */
    fun updateTranslationAndTafseer(translation: TranslationAndTafseer) {
        val prefName =
            if (isFromAppSettings) "app_settings" else "quran_settings"
        if (translation.tafseer) {
            logEvent(
                "on_tafseer_selection",
                linkedMapOf(
                    "current_tafseer" to toAnalyticsName(translation),
                    "previous_tafseer" to currentTafseer.get()?.let(::toAnalyticsName),
                    "source" to prefName
                ),
                analyticsTracker
            )
        } else {
            logEvent(
                "on_translation_selection",
                linkedMapOf(
                    "current_translation" to toAnalyticsName(translation),
                    "previous_translation" to currentTranslation.get()?.let(::toAnalyticsName),
                    "source" to prefName
                ),
                analyticsTracker
            )
        }
        if (translation.downloaded) {
            viewModelScope.launch {
                if (translation.tafseer) {
                    currentTafseer.set(translation)
                } else {
                    currentTranslation.set(translation)
                }
            }
        } else {
            this.selectedTranslation = translation
            if (!this.isTranslationLoaded) {
                eventsLiveData.value = Event(QuranEvents.ASK_TO_DWONLOAD)
            }
        }
        translationsAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the ayat menu for `quranModel`, refreshing the menu option state and the selected
     * index. In the mutradif flow it also computes the ayat's index within its surah for
     * `setLastSeen`.
     */
    fun showQuranMenu(quranModel: QuranModel, source: String?) {
        currentAyat.set(quranModel)
        menuOptionEnabled.set(quranRepository.getMenuOptionState())
        val index = verses.get()?.map { it }?.indexOf(quranModel)
        if (index != null) {
            // Selecting the same index again would not notify through `set`, so the notification
            // is forced to re-run `SelectedAyatCallback`.
            if (selectedAyatIndex.get() == index) {
                selectedAyatIndex.notifyPropertyChanged(index)
            } else {
                selectedAyatIndex.set(index)
            }
        }
        if (this.sourceScreen == "navFromUrduMutradif") {
            CoroutineScope(ioDispatcher).launch {
                val surahVerses = quranRepository.getReadingItems(quranModel.suratId, ReadingQuranEnum.SURAH).filterIsInstance<QuranModel>()
                // An ayat not found in its surah gives -1.
                val mutradifPosition = surahVerses?.indexOfFirst { it.ayatId == quranModel.ayatId } ?: -1
                withContext(Dispatchers.Main) {
                    mutradifIndex.value = mutradifPosition
                }
            }
        }

        eventsLiveData.value = Event(QuranEvents.OPEN_MENU)
        analyticsTracker.handleEvent(AnalyticsEvent(linkedMapOf("source" to source), "click_quran_menu"))
    }

    // Urdu mutradif: the word's entries (app/translation/QuranSummaryFragment) and the screen that
    // hosts them (com/quatalin/urduMutradif/UrduMutradifFragment).
    /** The mutradif word whose entries are listed; the reader sets it when a word is chosen. */
    @JvmField var selectedWordId: Int? = null
    /** Where the mutradif screen was opened from; reported once, then cleared. */
    @JvmField var mutradifSource: String? = null
    /** The alphabet page the mutradif screen opens on, when one is chosen. */
    @JvmField var favoriteAlphabet: Int? = null
    /** The mutradif screen's tab to show. */
    val mutradifTab = MutableLiveData<Int>()
    /** Raised when an ayah is chosen in a mutradif's entries. */
    val ayahSelectedEvent = MutableLiveData<Event<Boolean>>()

    /** Loads the listed ayats (a mutradif's occurrences), in their order, as the reading list. */
    fun loadQuranModels(ayaats: List<SuratAndAyatModel>) {
        // Replaces the reading list on IO with the listed ayats in their given order. Results that
        // are not `QuranModel` are dropped.
        CoroutineScope(ioDispatcher).launch {
            verses.set(ayaats.mapNotNull { quranRepository.getQuranModel(it.suratNumber, it.ayatNumber) as? QuranModel })
        }
    }

    // The ayat menu (layout_ayat_option, QuranMenuBinding), the translation dialog (fragment_translation_dialog,
    // TranslationSpinnerBinding) and the jump dialog (QuranJumpBinding) read these under these names.
    /** The ayat menu's dialogs: the share-audio sheet (ShareAudio2) or the subscription prompt (SubscriptionDialogState). */
    @JvmField val dialogEvent = MutableLiveData<Event<app.quran.ui.DialogState>>()
    /** Builds the selected ayat's share audio and tells whether it was shared today. */
    @JvmField val shareAudioRepository: app.repository.ShareAudioRepository =
        org.koin.java.KoinJavaComponent.get(app.repository.ShareAudioRepository::class.java)
    /** The ayat menu's root-word row shows while the root-word grammar feature is on (remote config). */
    @JvmField val isReadingQuran = MutableLiveData(configRepository.isRootWordGrammarEnabled())
    /** The ayat menu's tajweed and recitation rows show while the tajweed Quran feature is on (remote config). */
    @JvmField val hasPlayItem = ObservableBoolean(configRepository.isTajweedQuranEnabled())
    /** The translation dialog's language spinner shows on the translations tab, not on the tafseers tab. */
    @JvmField val spinnerVisible = object : ObservableBoolean(isTafseerTab) { override fun get() = !isTafseerTab.get() }
    /** True from a jump (QuranJumpBinding) until the reader has the new verses. */
    @JvmField val loadingState = MutableLiveData<Boolean>()
}
