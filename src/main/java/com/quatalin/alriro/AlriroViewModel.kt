/*
 * Holds the state behind the alriro browse, search, detail, share and audio screens, and answers
 * those screens mostly through one-shot OneTimeValue events on several LiveData channels, with
 * eventObserver as the main one. Data requests go to alriroService inside viewModelScope
 * coroutines and come back through result callbacks. Successful lists are handed to
 * alriroPagerAdapter, whose ALL, SAHIH and ZAEEF map then drives the current-page list, the
 * playback range, the tab counts, the title and bookmark syncing. The init block registers
 * property-change callbacks, so font sizes and display toggles are persisted, and search type and
 * book changes refresh hints as they happen. selectedAlriroLanguage and _currentBook are shared
 * state: most translation, download, delete and save calls read or overwrite them, and a null
 * current book falls back to BUKHARI.
 */
package com.quatalin.alriro

import com.quatalin.R
import app.data2.AuthListener
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.quatalin.core.common.enums.FeedbackFeatureType
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroEvents
import com.quatalin.core.common.enums.AlriroSearchType
import com.quatalin.core.common.enums.AlriroType
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.FeedbackUrlParams
import com.quatalin.core.models.AlriroBookmarkUiModel
import com.quatalin.core.models.AlriroInfo
import com.quatalin.core.models.AlriroLastSeenModel
import com.quatalin.core.models.AlriroMediaModel
import com.quatalin.core.models.AlriroPlayParams
import com.quatalin.core.models.AlriroPlayType
import com.quatalin.core.models.AlriroSearchParams
import com.quatalin.core.models.AlriroTranslation
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.core.models.PlayAlriroOptions
import com.quatalin.core.models.PoliciesEnum
import app.data.AnalyticsModel
import app.data.OneTimeValue
import common.getHadeesUrl
import app.error.Tag
import app.repository.PoliciesRepository
import app.inject.LazyServiceHolder
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.repository.DashboardRepository
import app.repository.FeedbackRepository
import app.repository.FontSizeStore
import app.repository.AlriroRepository
import app.repository.UserRepository
import app.ads.ThemeResolver
import app.analytics2.ContentRouter
import app.alriro.callbacks.EmptyCallback
import app.alriro.callbacks.AlriroBaseContract
import app.alriro.callbacks.AlriroBaseHolder
import app.alriro.callbacks.AlriroListAdapter
import app.alriro.callbacks.AlriroOption
import app.alriro.callbacks.AlriroPagerAdapter
import app.alriro.callbacks.KitabAdapter
import app.alriro.callbacks.LanguageListeners
import app.alriro.callbacks.NavigateAlriroViaDeepLink
import app.alriro.callbacks.PlayAlriroState
import app.alriro.callbacks.UiState
import timber.log.Timber
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AlriroViewModel(
    private val mediaPlayerService: FontSizeStore,
    private val analyticService: AuthListener,
    @JvmField val alriroService: AlriroRepository,
    val dashboardService: DashboardRepository,
    val feedbackService: FeedbackRepository,
    @JvmField val themeHelper: ThemeResolver,
    @JvmField val policyTrigger: LazyServiceHolder,
    internal val analyticsManager: ContentRouter,
    private val userService: UserRepository,
    @JvmField val alriroLanguageChangeListener: LanguageListeners
) : ViewModel() {

    var isComingFromShareIcon = false
    /**
     * The translation waiting on a download or delete prompt. askToDeleteTranslation and
     * updateAlriroLanguage store it before they emit the prompt event, so the screen can read it
     * back through getAddOrDeletedownloadableTranslation when the user answers.
     */
    private var addOrDeletedownloadableTranslation: AlriroTranslation? = null
    /**
     * The adapter receives a back reference to this view model as it is built. getKitabList later
     * replaces its kitabs and redraws it.
     */
    @JvmField var alriroChapterListAdapter = KitabAdapter().also { it.viewModel = this }
    /**
     * The main event channel. Wrapping each event in OneTimeValue lets a screen handle it once.
     * Some callers set value directly, and the translation-change callbacks use postValue.
     */
    @JvmField val eventObserver = MutableLiveData<OneTimeValue<AlriroEvents>>()
    @JvmField val alriroTranslationEvents = MutableLiveData<OneTimeValue<AlriroEvents>>()
    @JvmField val alriroSettingEventsObserver = MutableLiveData<OneTimeValue<AlriroEvents>>()
    /**
     * A count and a string resource id for the toolbar title, for example Pair(120,
     * R.string.alriro2) after a list of 120 loads. It is internal so other module code can post to
     * it.
     */
    internal val _toolbarText = MutableLiveData<Pair<Int?, Int?>>()
    val toolbarText: LiveData<Pair<Int?, Int?>> = _toolbarText
    /**
     * Set only by updateTabsVisibilityAndCount, which also fills count for books whose tabs are
     * shown.
     */
    private val tabsVisibility = ObservableBoolean()
    private val count = ObservableField<HashMap<AlriroType, Int>>()
    @JvmField val currentAlriroIndex = ObservableInt()
    /**
     * Seeded from the stored size. The init callback writes every later change back through
     * alriroService.setArabicFontSize.
     */
    private val arabicFontSize = ObservableInt(alriroService.getArabicTextSize())
    private val translationFontSize = ObservableInt(alriroService.getTranslationTextSize())
    private val playerControlVisibility = ObservableBoolean()
    /**
     * The init callbacks keep at least one of showArabic and showTranslation switched on.
     */
    private val showArabic = ObservableBoolean(alriroService.isArabicEnabled())
    private val showTranslation = ObservableBoolean(alriroService.isTranslationEnabled())
    private val _openAlriroOptionEvent = MutableLiveData<OneTimeValue<UiState>>()
    @JvmField val openAlriroOptionEvent: LiveData<OneTimeValue<UiState>> = _openAlriroOptionEvent
    private val _internetError = MutableLiveData<OneTimeValue<Tag>>()
    @JvmField val internetError: LiveData<OneTimeValue<Tag>> = _internetError
    /**
     * The slice to play, with its play type and language. play fills it, and setAlriroPlayEvent
     * replaces it with an empty list once the play event has been sent.
     */
    private val _alriroInfoHelper =
        MutableLiveData<Triple<List<AlriroWithTranslation>, AlriroPlayType, Language>>()
    @JvmField val alriroInfoHelper: LiveData<Triple<List<AlriroWithTranslation>, AlriroPlayType, Language>> =
        _alriroInfoHelper
    private val _alriroPlayEvent = MutableLiveData<OneTimeValue<AlriroBaseHolder>>()
    @JvmField val alriroPlayEvent: LiveData<OneTimeValue<AlriroBaseHolder>> = _alriroPlayEvent
    private val _alriroNavigation = MutableLiveData<OneTimeValue<AlriroBaseContract>>()
    @JvmField val alriroNavigation: LiveData<OneTimeValue<AlriroBaseContract>> = _alriroNavigation
    /**
     * The list the detail screen pages through. currentAlriroIndex indexes into it in playAlriro
     * and proceedToPlayAlriro, so the two must stay in step.
     */
    private var listForDetailScreen: List<AlriroWithTranslation> = ArrayList()
    /**
     * One list adapter per tab: page 0 is ALL, 1 is SAHIH and 2 is ZAEEF, the same mapping
     * getCurrentAdapter uses.
     */
    @JvmField val allAdapter = AlriroListAdapter(this)
    @JvmField val sahihAdapter = AlriroListAdapter(this)
    @JvmField val zaeefAdapter = AlriroListAdapter(this)
    @JvmField var alriroPagerAdapter: AlriroPagerAdapter = AlriroPagerAdapter(this)
    /**
     * observeLoadingState turns every change of this flag into SHOW_LOADER or HIDE_LOADER on
     * eventObserver. The service callbacks drive it through their Loading results.
     */
    private val loadingViewVisibility = ObservableBoolean(false)
    /**
     * Hidden only for number search, as propertyChangeCallback sets it.
     */
    private val instructionsVisibility = ObservableBoolean(true)
    val isInputTypeNumber = ObservableBoolean(false)
    private val queryText = ObservableField<String>()
    /**
     * Pair(null, highest total) when a searched number is above every selected book's total, and
     * Pair(null, null) when the query is not an integer. See validateAlriroNumber.
     */
    private val _errorTextHelper = MutableLiveData<Pair<Int?, Int?>>()
    @JvmField val errorTextHelper: LiveData<Pair<Int?, Int?>> = _errorTextHelper
    private val error = ObservableField<String>("")
    /**
     * Starts as TEXT. ObservableField notifies only when set receives a different value, so the
     * callback in propertyChangeCallback runs on later changes only and never for this starting
     * value.
     */
    private val alriroSearchTypes = ObservableField(AlriroSearchType.TEXT)
    private val _detectedLanguage = MutableLiveData<Language>()
    private val detectedLanguage: LiveData<Language> = _detectedLanguage
    /**
     * Written by setBookNumber, which also passes the matching book's dbName to
     * alriroService.setQuery.
     */
    @JvmField var bookNumber = 1
    /**
     * A change runs the callback from updateSearchHint, which refreshes the hint and sets
     * _currentBook to the book with this number.
     */
    @JvmField val selectedAlriroBook = ObservableInt()
    private val _hintHelper = MutableLiveData<Pair<Int?, Int?>>()
    @JvmField val hintHelper: LiveData<Pair<Int?, Int?>> = _hintHelper
    private val hint = ObservableField<String>("")
    /**
     * Starts at BUKHARI. updateCurrentBookName can set it to null, which is why readers fall back
     * to BUKHARI.
     */
    internal val _currentBook = MutableLiveData<AlriroEnum>(AlriroEnum.BUKHARI)
    @JvmField val currentBook: LiveData<AlriroEnum> = _currentBook
    private var currentBookName = ""
    @JvmField var source = ""
    private var position = ObservableInt()
    @JvmField var listOfAlriro = ObservableField<List<String>>()
    private val _listOfAlriroEnums = MutableLiveData<List<AlriroEnum>>()
    @JvmField val listOfAlriroEnums: LiveData<List<AlriroEnum>> = _listOfAlriroEnums
    /**
     * The play type proceedToPlayAlriro uses. It stays ONLY_TRANSLATION until setAlriroPlayType
     * changes it.
     */
    private var alriroPlayType = AlriroPlayType.ONLY_TRANSLATION
    /**
     * Switched to "ur-PK" when the search type becomes TEXT. Other search types keep whatever code
     * was last set.
     */
    private var speechToTextIsoCode = "en-US"
    /**
     * A page change runs the callback from updateTitle, which resets the title and emits
     * SHOW_PLAYER.
     */
    @JvmField val currentPage = ObservableInt()
    private val _sharableAlriroStringSetup = MutableLiveData<OneTimeValue<AlriroWithTranslation>>()
    private val sharableAlriroStringSetup: LiveData<OneTimeValue<AlriroWithTranslation>> =
        _sharableAlriroStringSetup
    /**
     * Three filter flags. The callbacks in updateLanguage and setRaviFilter turn a flag back on
     * when it is cleared while the other two are off, so at least one of the three stays on.
     * Example: only Urdu is on and the user clears it, so all three read false and the callback
     * sets Urdu back to true.
     */
    private val languageUrdu = ObservableBoolean(true)
    private val languageEnglish = ObservableBoolean(false)
    private val reference = ObservableBoolean(false)
    private val ravi = ObservableBoolean(false)
    /**
     * Alriro numbers, not list indices, bounding the playback range. A value of 0 stands for the
     * edge of the current list in play. showPlayerSettings and resumePlay fill them.
     */
    private val fromValue = ObservableInt()
    private val toValue = ObservableInt()
    /**
     * Toggled between 0 and 2 by updateRepeat, and sent as repeatMode with each play event.
     */
    private val _playRepeat = MutableLiveData(0)
    private val playRepeat: LiveData<Int> = _playRepeat
    /**
     * Cycles 1 to 6 through updateRepeatCount, and is sent as repeatEach with each play event.
     */
    private val _playbackRepeatCount = MutableLiveData(1)
    private val playbackRepeatCount: LiveData<Int> = _playbackRepeatCount
    /**
     * A count of 6 maps to a fixed label string instead of its digit. Every other count shows as
     * its number, for example 3 shows as "3".
     */
    private val playbackRepeatCountViewText =
        playbackRepeatCount.map { count -> if (count == 6) "\u1011" else count.toString() }
    private val _closePlayerSettings = MutableLiveData<OneTimeValue<AlriroEvents>>()
    @JvmField val closePlayerSettings: LiveData<OneTimeValue<AlriroEvents>> = _closePlayerSettings
    private val _closeBottomSheet = MutableLiveData<OneTimeValue<AlriroEvents>>()
    private val closeBottomSheet: LiveData<OneTimeValue<AlriroEvents>> = _closeBottomSheet
    private val _closeAlriroBottomSheet = MutableLiveData<OneTimeValue<AlriroEvents>>()
    private val closeAlriroBottomSheet: LiveData<OneTimeValue<AlriroEvents>> =
        _closeAlriroBottomSheet
    /**
     * Plain flags read and written through their getters and setters. resetSharingOptions restores
     * the three share flags to all text only.
     */
    private var ayatRangeVisibility = true
    private var shouldUpdateToAndFromValue = true
    private var shareAllText = true
    private var shareArabicText = false
    private var shareTranslationText = false
    @JvmField var sharableAlriroString: String? = null

    /**
     * Adds a callback each time it is called. init calls it once; a second call would double every
     * loader event.
     */
    fun observeLoadingState() {
        loadingViewVisibility.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (getLoadingViewVisibility().get()) {
                    eventObserver.value = OneTimeValue(AlriroEvents.SHOW_LOADER)
                } else {
                    eventObserver.value = OneTimeValue(AlriroEvents.HIDE_LOADER)
                }
            }
        })
    }

    /**
     * The kitab list is requested with selectedAlriroLanguage, while the alriro itself is fetched
     * in alriroLanguage.
     */
    fun getHadeeWithTranslation(
        book: Int,
        alriro: Int,
        alriroLanguage: Language
    ) {
        // getKitabList starts its own coroutine and returns at once, so the kitab list loads
        // alongside the alriro lookup rather than before it.
        viewModelScope.launch {
            getKitabList(book, selectedAlriroLanguage)
            alriroService.alriroByBookAndNumber(book, alriro, alriroLanguage) { alriroResult ->
                when (alriroResult) {
                    is AlriroResult.Error -> {
                        // An error shows the alert dialog without HIDE_LOADER. Only the Success
                        // branch hides the loader.
                        eventObserver.value = OneTimeValue(AlriroEvents.SHOW_ALERT_DIALOG)
                    }
                    is AlriroResult.Loading -> {
                        eventObserver.value = OneTimeValue(AlriroEvents.SHOW_LOADER)
                    }
                    is AlriroResult.Success -> {
                        eventObserver.value = OneTimeValue(AlriroEvents.HIDE_LOADER)
                        // Set before the navigation event, so the observer reading selectedAlriro
                        // gets the new alriro.
                        _selectedAlriro.value = alriroResult.data.first
                        eventObserver.value = OneTimeValue(AlriroEvents.NAV_TO_SPECIFIC_ALRIRO)
                    }
                }
            }
        }
    }

    /**
     * Initializers and init blocks run in declaration order, so fields declared below this block,
     * such as selectedAlriroLanguage, lastPlayed and _selectedAlriro, are still unset here. The
     * calls below only fill _listOfAlriroEnums or register callbacks that run later, and anything
     * added here must not read those later fields.
     */
    init {
        updateListOfAlriroForTextSearch()
        propertyChangeCallback()
        updateSearchHint()
        observeLoadingState()
        updateTitle()
        updateLanguage()
        setRaviFilter()
        arabicFontSize.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Each size change is stored at once. setDefaultSettings relies on this by setting
                // both observables after writing the defaults.
                alriroService.setArabicFontSize(arabicFontSize.get())
            }
        })
        translationFontSize.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                alriroService.setTranslationFontSize(translationFontSize.get())
            }
        })
        showArabic.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                alriroService.setShowArabic(showArabic.get())
                // If both toggles end up off, translation is turned back on. Example: Arabic on,
                // translation off, the user turns Arabic off; showTranslation is set to true, and
                // its own callback stores true and stops because translation is now on.
                if (!showArabic.get() && !showTranslation.get()) {
                    showTranslation.set(true)
                }
            }
        })

        showTranslation.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                alriroService.setShowTranslation(showTranslation.get())
                // The mirror case turns Arabic back on. The two callbacks cannot loop, because
                // each set makes its own condition false.
                if (!showTranslation.get() && !showArabic.get()) {
                    showArabic.set(true)
                }
            }
        })
    }

    /**
     * Plain navigation and selection values that screens read and write through the getters and
     * setters below.
     */
    @JvmField var lastSeenAlriroNumber: Int? = null
    @JvmField var navDestination: String? = null
    private var alriroNo: Int? = null
    private var bookNo: Int? = null
    /**
     * Built by proceedToPlayAlriro and read back by the player through getMediaSource.
     */
    private var mediaSource: ConcatenatingMediaSource? = null
    /**
     * Starts as DEFAULT. getTranslation, updateAlriroLanguage, deleteTranslation, detectLanguage,
     * setDefaultLanguage and setAlriroSearchParams overwrite it.
     */
    @JvmField var selectedAlriroLanguage: Language = Language.DEFAULT
    /**
     * Download progress values, posted by the progress callback of downloadAlriroTranslation and
     * by reportDownloadProgress.
     */
    private val progress = MutableLiveData<Int>()
    /**
     * The saved media position found by playOrResume. resumePlay reads it to start from the saved
     * alriro.
     */
    private var lastPlayed: AlriroMediaModel? = null
    private var isNavFromAlriroWidget: Boolean = false
    /**
     * A StateFlow always holds a value, so the feedback view starts hidden until showFeedbackView
     * or shouldShowFeedbackForm sets it.
     */
    private val _feedbackViewVisibility = MutableStateFlow(false)
    @JvmField val feedbackViewVisibility = _feedbackViewVisibility.asStateFlow()


    @JvmField val alriroTranslationSelectionAdapter =
        AlriroTranslationSelectionAdapter(object :
            AlriroTranslationSelectionAdapter.LanguageSelectionListener {
            // A tap on a translation that is not downloaded leads to the download prompt through
            // updateAlriroLanguage. A tap on a downloaded one asks to delete it.
            override fun onLanguageSelected(
                alriroTranslation: AlriroTranslation,
                downloaded: Boolean
            ) {
                // This event and a following prompt go to the same LiveData. An observer that is
                // not active only receives the latest value, so it may see just the prompt.
                alriroTranslationEvents.value =
                    OneTimeValue(AlriroEvents.ON_ALRIRO_LANGUAGE_SELECTION)
                if (!downloaded) {
                    updateAlriroLanguage(alriroTranslation, false)
                } else {
                    askToDeleteTranslation(alriroTranslation)
                }
            }

            override fun onLanguageDisplayChanged(
                alriroTranslation: AlriroTranslation,
                shouldDisplay: Boolean
            ) {
                // A display toggle goes to the settings channel. A true flag lets
                // updateAlriroLanguage switch to this language when it differs from the selected
                // one.
                alriroSettingEventsObserver.value =
                    OneTimeValue(AlriroEvents.ON_ALRIRO_LANGUAGE_SELECTION)
                updateAlriroLanguage(alriroTranslation, shouldDisplay)
            }
        })

    /**
     * Only records the translation and emits the prompt. The deletion itself happens when the
     * screen calls deleteTranslation.
     */
    private fun askToDeleteTranslation(alriroTranslation: AlriroTranslation) {
        addOrDeletedownloadableTranslation = alriroTranslation
        alriroTranslationEvents.value =
            OneTimeValue(AlriroEvents.ASK_TO_DELETE_ALRIRO_TRANSLATION)
    }

    /**
     * The default translation is taken from the current book (BUKHARI when unset) for
     * selectedAlriroLanguage, and is worked out at call time. first throws if that book has no
     * translation in that language.
     */
    fun changeAlriroTranslation(
        translation: AlriroTranslation = (_currentBook.value ?: AlriroEnum.BUKHARI).translations.first {
            it.language == selectedAlriroLanguage
        }
    ) {
        // Only the ALL list from the pager is re-translated. When none is loaded, nothing runs and
        // no event is sent.
        val list = alriroPagerAdapter.translations?.get(AlriroType.ALL) ?: ArrayList()
        if (list.isNotEmpty())
            viewModelScope.launch {
                // The service takes a result callback and then an exception callback. Both are
                // wired below.
                alriroService.changeAlriroTranslation(
                    list,
                    translation,
                    { alriroWithTranslation ->
                        when (alriroWithTranslation) {
                            is AlriroResult.Error -> {
                                eventObserver.postValue(OneTimeValue(AlriroEvents.SHOW_ALERT_DIALOG))
                                // The error branch posts both the alert dialog and the error tag,
                                // so a screen can show one or the other.
                                _internetError.postValue(OneTimeValue(alriroWithTranslation.error))
                            }
                            is AlriroResult.Loading -> {
                                // A null isLoading leaves the loader as it was.
                                alriroWithTranslation.isLoading?.let { isLoading ->
                                    loadingViewVisibility.set(isLoading)
                                }
                            }
                            is AlriroResult.Success -> {
                                // The lists re-read in the new language replace the shown ones.
                                alriroPagerAdapter.submitTranslations(alriroWithTranslation.data)
                                // All three tab adapters are redrawn whole after the new lists are
                                // submitted.
                                allAdapter.notifyDataSetChanged()
                                sahihAdapter.notifyDataSetChanged()
                                zaeefAdapter.notifyDataSetChanged()
                                // With the default argument the translation's language already
                                // equals selectedAlriroLanguage, so this call does nothing. An
                                // explicit translation in another language is switched to, saved
                                // for the current book and announced.
                                updateAlriroLanguage(translation, true)
                            }
                        }
                    },
                    { exception ->
                        eventObserver.postValue(OneTimeValue(AlriroEvents.CLOSE_MAIN_MENU))
                        // An exception closes the menu, asks for the connection message and hands
                        // the exception to internetError.
                        eventObserver.postValue(OneTimeValue(AlriroEvents.SHOW_INTERNET_CONNECTION))
                        _internetError.postValue(OneTimeValue(exception))
                    }
                )
            }
    }

    // Resolves the translation language for a book: the saved one, else the current language
    // if the book offers it and it is downloaded, else Urdu.
    internal suspend fun getTranslation(
        currentLanguage: Language,
        book: AlriroEnum = _currentBook.value ?: AlriroEnum.BUKHARI
    ): Language {
        // A language saved for the book wins. The fallbacks below apply only when nothing was
        // saved, and each path also updates selectedAlriroLanguage.
        val language = alriroService.getSavedLanguage(book)
        if (language == null) {
            // Example with nothing saved: if the book offers ENGLISH and currentLanguage is
            // ENGLISH, the result is ENGLISH when that translation is downloaded and URDU when it
            // is not. A language the book does not offer also gives URDU.
            if (book.translations.any { it.language == currentLanguage }) {
                selectedAlriroLanguage =
                    if (alriroService.isTranslationDownloaded(book, currentLanguage)) currentLanguage
                    else Language.URDU
            } else {
                selectedAlriroLanguage = Language.URDU
            }
        } else {
            selectedAlriroLanguage = language
        }
        return selectedAlriroLanguage
    }

    /**
     * Sets the current book to the enum whose number matches selectedAlriroBook. With no match it
     * becomes null.
     */
    private fun updateCurrentBookName() {
        val selectedBookNumber = selectedAlriroBook.get()
        val currentBook = AlriroEnum.values().firstOrNull {
            it.number == selectedBookNumber
        }
        // Unlike the callback in updateSearchHint, which uses first and throws, an unknown number
        // here leaves the current book null.
        _currentBook.value = currentBook

    }


    /**
     * A language equal to the selected one does nothing. A downloaded one is switched to, saved
     * for the current book and announced twice, as an event and through the language-change
     * listener. Otherwise the translation is stored and a download prompt is emitted. Example:
     * selected URDU, tap on a not-downloaded ENGLISH gives ASK_TO_DOWNLOAD_ALRIRO_TRANSLATION.
     */
    private fun updateAlriroLanguage(translation: AlriroTranslation, downloaded: Boolean) {
        if (translation.language != selectedAlriroLanguage) {
            if (downloaded) {
                selectedAlriroLanguage = translation.language
                saveAlriroTranslation(selectedAlriroLanguage)
                eventObserver.postValue(OneTimeValue(AlriroEvents.CHANGE_THE_TRANSLATION))
                alriroLanguageChangeListener.dispatchLanguageChange(selectedAlriroLanguage)
            } else {
                addOrDeletedownloadableTranslation = translation
                alriroTranslationEvents.value =
                    OneTimeValue(AlriroEvents.ASK_TO_DOWNLOAD_ALRIRO_TRANSLATION)
            }
        }
    }

    private fun updateListOfAlriroForAlriroNumberSearch() {
        // Number search cannot span ALL, so that entry is left out of the book list.
        val filteredData = AlriroEnum.values().filter { it != AlriroEnum.ALL }
        _listOfAlriroEnums.value = filteredData
    }

    private fun updateListOfAlriroForTextSearch() {
        // Text search offers every book, ALL included.
        _listOfAlriroEnums.value = AlriroEnum.values().toList()
    }


    /**
     * For the six listed books the tabs are hidden and count keeps its previous value. For any
     * other book the tabs show, with counts from the map, where a missing list counts as 0.
     * Example: ALL 40, SAHIH 30 and no ZAEEF list give {ALL=40, SAHIH=30, ZAEEF=0}.
     */
    internal fun updateTabsVisibilityAndCount(
        alriro: AlriroEnum,
        listOfAlriro: HashMap<AlriroType, List<AlriroWithTranslation>>
    ) {
        //Visible tabs
        if (alriro != AlriroEnum.BUKHARI &&
            alriro != AlriroEnum.MUSLIM &&
            alriro != AlriroEnum.AL_SILSIAL_TUS_SAHIHA &&
            alriro != AlriroEnum.MUSTADRAK &&
            alriro != AlriroEnum.ZAWAID &&
            alriro != AlriroEnum.SHAYBAH
        ) {
            tabsVisibility.set(true)
            count.set(hashMapOf(AlriroType.ALL to listOfAlriro[AlriroType.ALL].orEmpty().size, AlriroType.SAHIH to listOfAlriro[AlriroType.SAHIH].orEmpty().size, AlriroType.ZAEEF to listOfAlriro[AlriroType.ZAEEF].orEmpty().size))
        } else {
            //Gone tabs
            tabsVisibility.set(false)
        }
    }

    private fun validateAlriroNumber(params: AlriroSearchParams): Boolean {
        try {
            // The query is parsed as an integer. Text such as "12a", an empty query or a number
            // beyond Int range throws NumberFormatException and takes the catch branch.
            val number = alriroService.buildSearchQuery(params).toInt()
            // Takes the largest total among the selected books. Example: books with 500 and 300
            // alriro and the query "400" pass. The query "600" fails with Pair(null, 500). With no
            // books selected, max is null and any integer passes, including 0 and negative
            // numbers.
            val highestAlriroNumber = params.alriroBook.map { it.totalAlriro }.maxOrNull()
            if (highestAlriroNumber != null && number > highestAlriroNumber) {
                _errorTextHelper.value = Pair(null, highestAlriroNumber)
                return false
            }
        } catch (e: NumberFormatException) {
            _errorTextHelper.value = Pair(null, null)
            return false
        }
        return true
    }

    /**
     * Acts on the model from the last bookmark event and returns when there is none. A null event
     * from getAlriroEvent sends nothing.
     */
    fun addOrRemoveBookmark() {
        val model = bookmarkEvent.value?.content ?: return
        viewModelScope.launch {
            // The model is stored as selected before the service decides which event to return, so
            // a screen handling that event reads this model.
            selectedObject.set(model)
            alriroService.getAlriroEvent(model)?.let {
                eventObserver.value = OneTimeValue(it)
            }
        }
    }

    /**
     * Records the index and model, closes the menu, then emits the model as the bookmark event
     * that addOrRemoveBookmark later reads back.
     */
    fun addOrRemoveBookmarkAction(model: AlriroWithTranslation, position: Int) {
        currentAlriroIndex.set(position)
        selectedObject.set(model)
        closeMenu()
        _bookmarkEvent.value = OneTimeValue(model)
    }

    /**
     * Returns whatever analyticService.addListener returns.
     */
    fun appOpenAnalytics(analyticsModel: AnalyticsModel) =
        analyticService.addListener(analyticsModel)

    fun closeMenu() {
        eventObserver.value = OneTimeValue(AlriroEvents.CLOSE_MAIN_MENU)
    }

    fun choseLanguage() {
        alriroSettingEventsObserver.value = OneTimeValue(AlriroEvents.CHOOSE_LANGUAGE)
    }

    fun clearText() {
        queryText.set("")
        // The query is emptied, but the error becomes null rather than the empty string it starts
        // with.
        error.set(null)
    }

    fun closeAlriroBottomSheetFragment() {
        _closeAlriroBottomSheet.value = OneTimeValue(AlriroEvents.CLOSE_DIALOG)
    }

    fun closePlayer() {
        playerControlVisibility.set(false)
    }

    /**
     * Logs the close, then emits CLOSE_DIALOG. play calls this on both its success and failure
     * paths, so each play attempt logs a close.
     */
    fun closePlayerFragment() {
        logEvent(AnalyticsModel(
            mapOf("source" to "Alriro Screen"),
            "audio_player_setting_closed"
        ))
        _closePlayerSettings.value = OneTimeValue(AlriroEvents.CLOSE_DIALOG)
    }

    /**
     * Deletes from the current book, BUKHARI when unset. The language then goes back to Urdu and
     * is saved and announced, whichever translation was deleted.
     */
    fun deleteTranslation(translation: AlriroTranslation) {
        alriroSettingEventsObserver.value = OneTimeValue(AlriroEvents.ON_ALRIRO_LANGUAGE_SELECTION)
        viewModelScope.launch {
            alriroService.deleteTranslation(
                _currentBook.value ?: AlriroEnum.BUKHARI,
                translation
            )
            // This runs after the delete call returns, inside the same coroutine.
            selectedAlriroLanguage = Language.URDU
            saveAlriroTranslation(selectedAlriroLanguage)
            eventObserver.postValue(OneTimeValue(AlriroEvents.CHANGE_THE_TRANSLATION))
            alriroLanguageChangeListener.dispatchLanguageChange(selectedAlriroLanguage)
        }
    }

    /**
     * Keeps the search language as the selected one and publishes it to detectedLanguage
     * observers.
     */
    fun detectLanguage(params: AlriroSearchParams) {
        selectedAlriroLanguage = params.language
        _detectedLanguage.value = selectedAlriroLanguage
    }

    fun dismissFeedbackView() {
        _feedbackViewVisibility.value = false
    }

    /**
     * Downloads the file and then re-translates the searched ALL list; with no search results, an
     * empty list is passed. On success, changeAlriroTranslation repeats the step for the pager
     * list and switches the language. Progress values are posted to progress.
     */
    fun downloadAlriroTranslation(translation: AlriroTranslation) {
        alriroSettingEventsObserver.value = OneTimeValue(AlriroEvents.ON_ALRIRO_LANGUAGE_SELECTION)
        // The service takes three callbacks in order: success, error and progress.
        alriroService.downloadTranslation(
            translation,
            { success ->
                Timber.d("downloadTranslationFile success", success)
                viewModelScope.launch {
                    alriroService.changeAlriroTranslation(
                        listOfSearchedAlriro?.get(AlriroType.ALL).orEmpty(),
                        translation,
                        { result ->
                            when (result) {
                                is AlriroResult.Error -> {
                                    // An error here only shows the alert. Unlike
                                    // changeAlriroTranslation, no error tag is posted.
                                    eventObserver.postValue(OneTimeValue(AlriroEvents.SHOW_ALERT_DIALOG))
                                }
                                is AlriroResult.Loading -> {
                                    result.isLoading?.let { isLoading ->
                                        loadingViewVisibility.set(isLoading)
                                    }
                                }
                                is AlriroResult.Success -> {
                                    allAdapter.notifyDataSetChanged()
                                    sahihAdapter.notifyDataSetChanged()
                                    zaeefAdapter.notifyDataSetChanged()
                                    // changeAlriroTranslation repeats the re-translation for the
                                    // pager's ALL list and then calls updateAlriroLanguage with
                                    // true, which switches to and saves this language when it
                                    // differs from the selected one.
                                    changeAlriroTranslation(translation)
                                }
                            }
                        },
                        { exception ->
                            eventObserver.postValue(OneTimeValue(AlriroEvents.CLOSE_MAIN_MENU))
                            // The exception closes the menu and shows the connection message, but
                            // is not passed to internetError.
                            eventObserver.postValue(OneTimeValue(AlriroEvents.SHOW_INTERNET_CONNECTION))
                        }
                    )
                }

            },
            { downloadError ->
                _internetError.value = OneTimeValue(downloadError)
            },
            { downloadProgress ->
                progress.postValue(downloadProgress)
            }
        )
    }

    /**
     * Stored against the current book, BUKHARI when unset. Callers must set the book first for the
     * language to land on the right one.
     */
    fun saveAlriroTranslation(language: Language) {
        alriroService.setLanguage(
            _currentBook.value ?: AlriroEnum.BUKHARI, language
        )
    }

    fun getAddOrDeletedownloadableTranslation(): AlriroTranslation? =
        addOrDeletedownloadableTranslation

    fun getAllAdapter() = allAdapter

    fun getArabicFontSize() = arabicFontSize

    fun getAyatRangeVisibility() = ayatRangeVisibility

    /**
     * Indexes the dashboard feature items directly. setAlriroPlayEvent passes bookNo minus 1, so
     * book 3 reads item 2. An index outside the list throws.
     */
    fun getBookIcon(bookNo: Int) = dashboardService.getFeatureItems()[bookNo].iconId

    fun getBookNo() = bookNo

    fun getBookNumber() = bookNumber

    /**
     * The alriro the bookmark flow and screens act on. addOrRemoveBookmark and
     * addOrRemoveBookmarkAction set it.
     */
    @JvmField val selectedObject = ObservableField<AlriroWithTranslation>()

    private val _bookmarkEvent = MutableLiveData<OneTimeValue<AlriroWithTranslation>>()
    val bookmarkEvent: LiveData<OneTimeValue<AlriroWithTranslation>> = _bookmarkEvent


    /**
     * Keyed by Pair(bookNo, alriroNo). updateBookmarkStatus replaces it with each value the
     * bookmark flow emits.
     */
    internal val _bookmarkIds = MutableLiveData<Map<Pair<Int, Int>, AlriroBookmarkUiModel>>(emptyMap())
    val bookmarkIds: LiveData<Map<Pair<Int, Int>, AlriroBookmarkUiModel>> = _bookmarkIds

    /**
     * Throws NoSuchElementException when the current list is empty. Example: a list whose first
     * item is number 10 and last is 15 gives the first item's kitab followed by " (15 - 10)".
     */
    fun getChapter(): String {
        val firstItem = getCurrentAlriroList().first()
        val lastItem = getCurrentAlriroList().last()
        return firstItem.translations.kitab +
                " (${lastItem.alriro.alriroNo} - ${firstItem.alriro.alriroNo})"
    }

    fun getCloseBottomSheet() = closeBottomSheet

    fun getCloseAlriroBottomSheet() = closeAlriroBottomSheet

    fun getClosePlayerSettings() = closePlayerSettings

    fun getCount() = count

    fun getCurrentBook() = currentBook

    fun getCurrentBookName() = currentBookName

    fun getCurrentAlriroIndex() = currentAlriroIndex

    /**
     * Page 1 is SAHIH, 2 is ZAEEF, and any other page is ALL. A missing list gives an empty one.
     * getCurrentAdapter and getTypeOfAlriroByCurrentPage use the same mapping.
     */
    fun getCurrentAlriroList(): List<AlriroWithTranslation> {
        return alriroPagerAdapter.translations?.get(
            when (currentPage.get()) {
                1 -> AlriroType.SAHIH
                2 -> AlriroType.ZAEEF
                else -> AlriroType.ALL
            }
        ) ?: ArrayList()
    }

    fun getCurrentPage() = currentPage

    fun getDetectedLanguage() = detectedLanguage

    fun getError() = error

    fun getErrorTextHelper() = errorTextHelper

    fun getEventObserver() = eventObserver

    /**
     * Built anew on each read, so it follows the current dark-mode state.
     */
    val feedbackUrlParams: FeedbackUrlParams
        get() = feedbackService.buildFeedbackUrl(FeedbackFeatureType.ALRIRO, themeHelper.isDarkModeActive())


    fun getFeedbackViewVisibility() = feedbackViewVisibility

    fun getFromValue() = fromValue

    /**
     * The default argument is read when the method is called, so it follows the book selected at
     * that moment.
     */
    fun getAlriroBookCalligraphy(bookNo: Int = selectedAlriroBook.get()) =
        alriroService.getBookmarkCount(bookNo)

    fun getAlriroByBookAndKitab(
        bookNumber: Int,
        kitabNumber: Int,
        currentLanguage: Language
    ) {
        // Resets the list position, and clears the search params so later plays take the browse
        // path. Clearing them also resets selectedAlriroLanguage to Urdu.
        position.set(0)
        setAlriroSearchParams(null)
        viewModelScope.launch {
            // Loading results fall into the empty else branch, so this path never drives the
            // loader.
            alriroService.alriroByBookAndKitabNumber(
                bookNumber,
                kitabNumber,
                currentLanguage,
                { result ->
                    when (result) {

                        is AlriroByBookAndKitabResult.Error -> {
                            eventObserver.value = OneTimeValue(
                                AlriroEvents.SHOW_ALERT_DIALOG
                            )
                        }

                        is AlriroByBookAndKitabResult.Success -> {
                            // On success the lists are submitted, the title shows the ALL count,
                            // the tabs are updated and the list screen is opened, in that order.
                            alriroPagerAdapter.submitTranslations(result.data)
                            _toolbarText.value = Pair(
                                result.data[AlriroType.ALL]?.size,
                                R.string.alriro2
                            )
                            // first throws when bookNumber matches no AlriroEnum, which would stop
                            // the steps after it.
                            updateTabsVisibilityAndCount(AlriroEnum.values().first { it.number == bookNumber }, result.data)
                            navigateToAlriroList()
                        }

                        else -> {}

                    }

                },
                { exception ->
                    eventObserver.value = OneTimeValue(
                        AlriroEvents.SHOW_ALERT_DIALOG
                    )
                }
            )
        }
    }

    fun getAlriroChapterListAdapter() = alriroChapterListAdapter

    fun getAlriroInfoHelper() = alriroInfoHelper

    fun getAlriroNavigation() = alriroNavigation

    fun getAlriroNo() = alriroNo

    fun getAlriroPagerAdapter() = alriroPagerAdapter

    fun getAlriroPlayEvent() = alriroPlayEvent

    fun getAlriroPlayType() = alriroPlayType

    /**
     * A non-null value marks an active search. playOrResume takes its direct-play branch only
     * while this is set, and setAlriroSearchParams is the only writer.
     */
    private var alriroSearchParams: AlriroSearchParams? = null
    fun getAlriroSearchParams(): AlriroSearchParams? {
        return alriroSearchParams
    }

    fun getAlriroSearchTypes() = alriroSearchTypes

    fun getAlriroService() = alriroService

    fun getAlriroSettingEventsObserver() = alriroSettingEventsObserver

    fun getAlriroTranslationEvents() = alriroTranslationEvents

    fun getAlriroTranslationSelectionAdapter() = alriroTranslationSelectionAdapter

    fun getHint() = hint

    fun getHintHelper() = hintHelper

    fun getInstructionsVisibility() = instructionsVisibility

    fun getInternetError() = internetError

    @JvmField var kitabIndex = 0
    fun getKitabIndex() = kitabIndex

    /**
     * Set by onSuggestionSelectForTextSearch and setListOfSearchedAlriro.
     * downloadAlriroTranslation re-translates its ALL list.
     */
    private var listOfSearchedAlriro: HashMap<AlriroType, List<AlriroWithTranslation>>? = null

    /**
     * The current book is updated right away. The kitab list is then requested in a coroutine, and
     * handed to the chapter adapter, which is redrawn whole.
     */
    fun getKitabList(
        bookNumber: Int,
        currentLanguage: Language
    ) {
        updateCurrentBookName()
        viewModelScope.launch {
            // The adapter's kitabs are replaced by the suspend call's result, and the whole list
            // is redrawn.
            alriroChapterListAdapter.kitabs = alriroService.kitabList(bookNumber, currentLanguage)
            alriroChapterListAdapter.notifyDataSetChanged()
        }
    }

    fun getLanguageEnglish() = languageEnglish

    fun getLanguageUrdu() = languageUrdu

    fun getLastPlayed(): AlriroMediaModel? = lastPlayed

    fun getLastSeen() = alriroService.getLastSeen()

    fun getLastSeenAlriroNumber(): Int? {
        return lastSeenAlriroNumber
    }

    fun getListForDetailScreen() = listForDetailScreen

    fun getListOfAlriro() = listOfAlriro

    fun getListOfAlriroEnums() = listOfAlriroEnums

    fun getListOfSearchedAlriro() = listOfSearchedAlriro

    fun getLoadingViewVisibility() = loadingViewVisibility

    /**
     * Same page mapping as getCurrentAlriroList. updateTrack uses it to move the selection in the
     * visible tab.
     */
    private fun getCurrentAdapter() = when (currentPage.get()) {
        1 -> sahihAdapter
        2 -> zaeefAdapter
        else -> allAdapter
    }

    internal fun getTypeOfAlriroByCurrentPage(): AlriroType {
        return when (currentPage.get()) {
            1 -> AlriroType.SAHIH
            2 -> AlriroType.ZAEEF
            else -> AlriroType.ALL
        }
    }

    fun getMediaSource() = mediaSource

    fun getNavDestination() = navDestination

    fun getOpenAlriroOptionEvent() = openAlriroOptionEvent

    /**
     * Returns mediaPlayerService.getFontSize(), the value savePlayBackSpeed stores through
     * setFontSize.
     */
    fun getPlayBackSpeed() = mediaPlayerService.getFontSize()

    fun getPlayRepeat() = playRepeat

    fun getPlaybackRepeatCount() = playbackRepeatCount

    fun getPlaybackRepeatCountViewText() = playbackRepeatCountViewText

    fun getPlayerControlVisibility() = playerControlVisibility

    fun getPolicyTrigger() = policyTrigger

    fun getPosition() = position

    fun getProgress() = progress

    fun getQueryText() = queryText

    fun getRavi() = ravi

    fun getReference() = reference

    fun getSahihAdapter() = sahihAdapter

    private val _selectedAlriro = MutableLiveData<AlriroWithTranslation>()
    val selectedAlriro: LiveData<AlriroWithTranslation> = _selectedAlriro

    fun getSelectedAlriroBook() = selectedAlriroBook

    fun getSelectedAlriroLanguage() = selectedAlriroLanguage

    fun getSelectedObject() = selectedObject

    fun getSharableAlriroString() = sharableAlriroString

    fun getSharableAlriroStringSetup() = sharableAlriroStringSetup

    fun getShareAllText() = shareAllText

    fun getShareArabicText() = shareArabicText

    /**
     * asLiveData builds a new LiveData on every call, so a screen should observe one instance
     * instead of calling this repeatedly.
     */
    fun getShareAudio() = alriroService.shareAudioEvents().asLiveData()

    fun getShareTranslationText() = shareTranslationText

    @JvmField var shareableAlriro: AlriroWithTranslation? = null
    fun getShareableAlriro() = shareableAlriro

    fun getShouldUpdateToAndFromValue() = shouldUpdateToAndFromValue

    fun getShowArabic() = showArabic

    @JvmField var showRatingDialog = false
    fun getShowRatingDialog() = showRatingDialog

    fun getShowTranslation() = showTranslation

    fun getSource() = source

    fun getSpeechToTextIsoCode() = speechToTextIsoCode

    private var startFeedbackTimer: Date? = null


    fun getStartFeedbackTimer() = startFeedbackTimer

    fun getTabsVisibility() = tabsVisibility

    fun getThemeHelper() = themeHelper

    fun getToValue() = toValue

    fun getTranslationFontSize() = translationFontSize

    fun getUserService() = userService

    fun getZaeefAdapter() = zaeefAdapter

    fun hideMediaPlayer(isScrolling: Boolean) {
        // HIDE_PLAYER while scrolling, SHOW_PLAYER otherwise.
        eventObserver.value =
            if (isScrolling) OneTimeValue(AlriroEvents.HIDE_PLAYER)
            else OneTimeValue(AlriroEvents.SHOW_PLAYER)
    }

    var isMultipleBooksSelected: Boolean = false

    fun isNavFromAlriroWidget() = isNavFromAlriroWidget

    suspend fun isPaid() = userService.isPaidUser()

    /**
     * All four checks must pass, and an empty current list throws. Example with numbers 10 to 15:
     * from 12 to 14 is valid, from 14 to 12 fails the order check, and to 16 fails the upper
     * bound.
     */
    fun isValid(): Boolean {
        val from = fromValue.get() >= getCurrentAlriroList().first().alriro.alriroNo
        val to = toValue.get() >= fromValue.get()
        val invalidFrom = fromValue.get() <= getCurrentAlriroList().last().alriro.alriroNo
        val invalidTo = toValue.get() <= getCurrentAlriroList().last().alriro.alriroNo
        return from && to && invalidFrom && invalidTo
    }

    fun logEvent(analyticsModel: AnalyticsModel) {
        analyticsManager.handleEvent(analyticsModel)
    }


    fun navToLastSeen(
        lastSeenModel: AlriroLastSeenModel,
        currentBook: AlriroEnum,
        currentLanguage: Language
    ) {
        // When the last-seen model has no entry for this book, nothing runs and no event is sent.
        lastSeenModel.lastSeenOfAllBooks?.get(currentBook)?.let {
            viewModelScope.launch {
                alriroService.seenAlriro(
                    bookNo = currentBook,
                    it.alriroNumber,
                    currentLanguage
                ) { result ->
                    when (result) {
                        is AlriroByBookAndKitabResult.Error -> {
                            eventObserver.value = OneTimeValue(
                                AlriroEvents.SHOW_ALERT_DIALOG
                            )
                        }

                        is AlriroByBookAndKitabResult.Success -> {
                            // An empty result shows the alert instead of navigating.
                            if (result.data.isNotEmpty()) {
                                // NAV_TO_SEEN_ALRIRO is emitted before the lists are submitted, so
                                // the navigation observer runs before the pager holds the new
                                // data.
                                eventObserver.value = OneTimeValue(AlriroEvents.NAV_TO_SEEN_ALRIRO)
                                alriroPagerAdapter.submitTranslations(result.data)
                                _toolbarText.value = Pair(
                                    result.data[AlriroType.ALL]?.size,
                                    R.string.alriro2
                                )
                            } else {
                                eventObserver.value = OneTimeValue(AlriroEvents.SHOW_ALERT_DIALOG)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The alriro is stored before the event so the share sheet can read it through
     * getShareableAlriro.
     */
    fun navigateToBottomSheet(data: AlriroWithTranslation) {
        shareableAlriro = data
        eventObserver.value = OneTimeValue(AlriroEvents.NAVIGATE_TO_ALRIRO_SHARE_BOTTOM_SHEET)
    }

    fun navigateToDetailScreen(list: List<AlriroWithTranslation>, position: Int) {
        // Only pages 0 to 2 mark a selection. Any other page leaves all three adapters unchanged.
        when (currentPage.get()) {
            0 -> allAdapter.selectionCount.set(position)
            1 -> sahihAdapter.selectionCount.set(position)
            2 -> zaeefAdapter.selectionCount.set(position)
        }
        // The list, its index, the service's selected list and its bookmarks are all set before
        // the navigation event, so the detail screen finds them ready.
        listForDetailScreen = list
        currentAlriroIndex.set(position)
        alriroService.setSelectedAlriro(list)
        setAlriroDetailList(list)
        eventObserver.value = OneTimeValue(AlriroEvents.NAV_TO_ALRIRO_DETAIL)
    }

    fun navigateToAlriroList() {
        eventObserver.value = OneTimeValue(AlriroEvents.NAV_TO_ALRIRO_LIST)
    }

    fun navigateViaDeepLink(bookNo: Int, alriro: Int) {
        // The request goes out on alriroNavigation rather than eventObserver.
        _alriroNavigation.value = OneTimeValue(NavigateAlriroViaDeepLink(bookNo, alriro))
    }

    fun onLastSeenChange(
        check: Boolean,
        alriro: AlriroWithTranslation
    ) {
        viewModelScope.launch {
            // The service hands back an alriro, and getHadeeWithTranslation then loads it in the
            // selected language and navigates to it.
            alriroService.onLastSeenChange(check, alriro.alriro) {
                getHadeeWithTranslation(
                    it.alriro.bookNo,
                    it.alriro.alriroNo,
                    selectedAlriroLanguage
                )
            }
        }
    }

    fun onSuggestionSelectForTextSearch(
        data: HashMap<AlriroType, List<AlriroWithTranslation>>?,
        position: Int, params: AlriroSearchParams
    ) {
        // The position is marked in the ALL adapter even when data is null.
        allAdapter.selectionCount.set(position)
        listOfSearchedAlriro = data
        // A null result only clears the stored search results. No title, selection or adapter
        // update follows.
        data?.let {
            _toolbarText.value = Pair(
                data[AlriroType.ALL]?.size,
                R.string.alriro2
            )
            // getOrNull skips a position outside the ALL list instead of throwing.
            data[AlriroType.ALL]?.getOrNull(position)?.selected = true

            alriroService.onSearchSuggestionSelected(params)
            updateSearchListAdapter(data, params)
        }
    }

    fun onValueChange(changeValue: Int, value: ObservableInt) {
        // Values at or below 20 become 20. Example: 5 sets 20, 21 sets 21.
        if (changeValue <= 20) {
            value.set(20)
        } else {
            value.set(changeValue)
        }
    }

    fun openMenu(position: Int, data: AlriroWithTranslation) {
        currentAlriroIndex.set(position)
       // The position and model go out together as AlriroOption, after currentAlriroIndex has been
       // updated.
       _openAlriroOptionEvent.value = OneTimeValue(AlriroOption(position, data))
    }

    fun openReference() {
        // The flag is cleared before the reference is shown.
        reference.set(false)
        eventObserver.value = OneTimeValue(AlriroEvents.SHOW_ALRIRO_REFERENCE)
    }

    /**
     * Builds the playback slice from fromValue and toValue, which are alriro numbers, not indices.
     * A value of 0 means the start or the end of the current list. Example: the list holds numbers
     * 10..15, from 12 and to 14 give indices 2..4, so three alriro play.
     */
    fun play(currentLanguage: Language) {
        try {
            val from = if (fromValue.get() != 0) {
                // The start must match both the number and the selected alriro' book. When nothing
                // matches, indexOfFirst gives -1, slice throws, and the catch below reports it, so
                // no play info is emitted.
                getCurrentAlriroList().indexOfFirst {
                    it.alriro.alriroNo == fromValue.get() && it.alriro.bookNo == _selectedAlriro.value?.alriro?.bookNo
                }
            } else 0

            // The end matches on number alone. With no match, to is -1: for a start of 0 or more
            // the range is empty, slice returns an empty list, and an empty play list is emitted
            // rather than an exception. A start past the end also gives an empty slice.
            val to = if (toValue.get() != 0) {
                getCurrentAlriroList().indexOfFirst {
                    it.alriro.alriroNo == toValue.get()
                }
            } else getCurrentAlriroList().lastIndex

            // The slice always goes out as ONLY_TRANSLATION, whatever alriroPlayType holds.
            _alriroInfoHelper.value =
                Triple(
                    getCurrentAlriroList().slice(IntRange(from, to)),
                    AlriroPlayType.ONLY_TRANSLATION,
                    currentLanguage
                )

        } catch (exception: Exception) {
            // Crashlytics records the range and the selected book so failed lookups can be matched
            // to their inputs. Nothing is emitted on this path.
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("fromValue", fromValue.get())
                setCustomKey("toValue", toValue.get())
                setCustomKey(
                    "selectedAlriroBookNumber",
                    _selectedAlriro.value?.alriro?.bookNo ?: 0
                )
                recordException(exception)
            }
        }
        // Runs after both the success and failure paths.
        closePlayerFragment()

    }

    /**
     * Bukhari entries first ask for play options. Other books play straight away.
     * currentAlriroIndex must be a valid index into listForDetailScreen.
     */
    fun playAlriro() {
        if (listForDetailScreen[currentAlriroIndex.get()].alriro.bookNo == AlriroEnum.BUKHARI.number) {
            eventObserver.value = OneTimeValue(AlriroEvents.PLAY_ALRIRO_OPTIONS)
            return
        }
        proceedToPlayAlriro()
    }

    /**
     * On the list screen the alriro becomes the selected one. An active search plays from it at
     * once. Otherwise a saved media position for its book and kitab is offered for resuming, and
     * without one the player settings open.
     */
    fun playOrResume(
        model: AlriroWithTranslation,
        currentLanguage: Language,
        isDetailFragment: Boolean = false
    ) {
        if (!isDetailFragment) {
            _selectedAlriro.value = model
            // getAlriroByBookAndKitab clears alriroSearchParams, so this branch is taken only
            // after a search.
            if (alriroSearchParams != null) {
                fromValue.set(_selectedAlriro.value?.alriro?.alriroNo ?: 0)
                play(currentLanguage)
                return
            }
            // The lookup is by book and kitab. A found position emits EmptyCallback.INSTANCE on
            // alriroPlayEvent; resumePlay and showPlayerSettings(true) are the two answers, logged
            // as "yes" and "no".
            lastPlayed = alriroService.getMediaModel(model.alriro.bookNo, model.alriro.kitabId)
            if (lastPlayed != null) {
                _alriroPlayEvent.value = OneTimeValue(EmptyCallback.INSTANCE)
            } else {
                showPlayerSettings(false)
            }
        } else {
            playAlriro()
        }

    }

    /**
     * The source is built for the entry at currentAlriroIndex with the stored play type. It uses
     * that entry's translation language id.
     */
    fun proceedToPlayAlriro() {
        // The trailing empty lambda is the service's error callback, so a failure to build the
        // source is ignored here. PLAY_ALRIRO is emitted either way.
        mediaSource = alriroService.createPlayerSource(
            param = AlriroPlayParams(
                alriro = listForDetailScreen[currentAlriroIndex.get()].alriro,
                playType = alriroPlayType
            ),
            language = listForDetailScreen[currentAlriroIndex.get()].translations.languageId
        ) { }
        eventObserver.value = OneTimeValue(AlriroEvents.PLAY_ALRIRO)
    }

    fun propertyChangeCallback() {
        // Registered once from init. Each search type sets instructions, the input type and the
        // hint. Only TEXT changes the speech code, so switching from TEXT to RAVI keeps "ur-PK".
        alriroSearchTypes.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (alriroSearchTypes.get()) {
                    AlriroSearchType.TEXT -> {
                        instructionsVisibility.set(true)
                        isInputTypeNumber.set(false)
                        updateHintForTextSearch()
                        setSpeechToTextIsoCode("ur-PK")
                    }
                    AlriroSearchType.RAVI -> {
                        instructionsVisibility.set(true)
                        isInputTypeNumber.set(false)
                        updateHintForRavi()
                    }
                    AlriroSearchType.ALRIRO_NUMBER -> {
                        instructionsVisibility.set(false)
                        isInputTypeNumber.set(true)
                        updateHintForSearchByAlriroNumber()
                    }
                    else -> {}
                }
            }
        })
    }

    fun registerPolicyCount(policy: PoliciesEnum) {
        try {
            // The lazy dependency is cast unchecked. Any failure, a bad cast included, is logged
            // and leaves showRatingDialog unchanged.
            showRatingDialog = (policyTrigger.lazyDependency as Lazy<PoliciesRepository>).value.isPolicyAccepted(policy)
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    fun resetFeedbackTimer() {
        // Stores 0 through the feedback service.
        feedbackService.setFeedbackTime(0)
    }

    fun resetSharingOptions() {
        // Back to sharing all text, with neither the Arabic-only nor the translation-only option
        // set.
        shareAllText = true
        shareArabicText = false
        shareTranslationText = false
    }

    fun resumePlay(currentLanguage: Language) {
        logEvent(
            AnalyticsModel(
                mapOf("action" to "yes", "source" to "Alriro Screen"),
                "start_where_left_off"
            )
        )
        // The resume sheet is closed before anything else, even when lastPlayed is null and
        // nothing plays.
        _closeBottomSheet.value = OneTimeValue(AlriroEvents.CLOSE_BOTTOM_SHEET)
        lastPlayed?.let { mediaModel ->
            try {
                // first throws when the saved alriro is not in the current list. The failure is
                // reported, selectedAlriro keeps its old value, and play still starts from the
                // saved number.
                _selectedAlriro.value =
                    getCurrentAlriroList().first {
                        it.alriro.alriroNo == mediaModel.id && it.alriro.bookNo == mediaModel.bookNo
                    }

            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().apply {
                    setCustomKey("last_played_alriro_number", mediaModel.id)
                    setCustomKey("last_played_book_number", mediaModel.bookNo)
                    setCustomKey(
                        "current_list_book_number",
                        getCurrentAlriroList().firstOrNull()?.alriro?.bookNo ?: 1
                    )
                    recordException(exception)
                }
            }
            // The start comes from the saved number. play then finds it in the current list,
            // matching the book of whatever _selectedAlriro holds.
            fromValue.set(mediaModel.id)
            play(currentLanguage)
        }

    }

    /**
     * Stored through mediaPlayerService.setFontSize; getPlayBackSpeed reads it back.
     */
    fun savePlayBackSpeed(playBackSpeed: Float) = mediaPlayerService.setFontSize(playBackSpeed)

    fun saveRecentSearch(params: AlriroSearchParams) {
        // Passes the params to alriroService.applySearch.
        alriroService.applySearch(params)
    }

    fun searchByAlriroNumber(
        params: AlriroSearchParams,
        currentLanguage: Language
    ) {
        // The params are stored before validation, so language and current book change even when
        // the number is rejected and no search runs.
        setAlriroSearchParams(params)
        // validateAlriroNumber has already posted the error text when this returns early.
        if (!validateAlriroNumber(params)) return
        viewModelScope.launch {
            alriroService.alriroSearchedList(
                params, currentLanguage
            ) { state ->
                when (state) {
                    is AlriroSearchResult.Error -> {
                        _internetError.value = OneTimeValue(state.error)
                    }
                    is AlriroSearchResult.Loading -> {
                        state.isLoading?.let { isLoading ->
                            loadingViewVisibility.set(isLoading)
                        }
                    }
                    is AlriroSearchResult.Success -> {
                        // A success with null data changes nothing.
                        state.data?.let {
                            updateSearchListAdapter(
                                listOfAlriro = it,
                                params
                            )
                        }
                    }
                }
            }
        }
    }

    fun selectedChapter(currentLanguage: Language): Pair<String?, Int> {
        // Null when no alriro is selected. The string resource is the English title only for
        // ENGLISH.
        val kitab = selectedAlriro.value?.translations?.kitab
        val stringResource =
            if (currentLanguage == Language.ENGLISH) R.string.alriro_listing_button_title_english
            else R.string.alriro_listing_button_title
        return Pair(kitab, stringResource)
    }

    fun setAddOrDeletedownloadableTranslation(addOrDeletedownloadableTranslation: AlriroTranslation?) {
        this.addOrDeletedownloadableTranslation = addOrDeletedownloadableTranslation
    }

    fun setAyatRangeVisibility(ayatRangeVisibility: Boolean) {
        this.ayatRangeVisibility = ayatRangeVisibility
    }

    fun setBookNo(bookNo: Int?) {
        this.bookNo = bookNo
    }

    /**
     * Throws when no AlriroEnum has this number.
     */
    fun setBookNumber(value: Int) {
        bookNumber = value
        // bookNumber is assigned before the lookup, so if first throws the field keeps the new
        // number while no query is set.
        alriroService.setQuery(AlriroEnum.values().first { it.number == bookNumber }.dbName)
    }

    fun setCurrentBookName(s: String) {
        currentBookName = s
    }

    fun setDefaultLanguage() {
        selectedAlriroLanguage = Language.URDU
    }

    fun setDefaultSettings() {
        viewModelScope.launch {
            // Writes the default sizes 60 and 55.
            alriroService.setArabicFontSize(60)
            alriroService.setTranslationFontSize(55)
        }
        // Reloads both observables from the service. When the values change, the init callbacks
        // store the same sizes again.
        arabicFontSize.set(alriroService.getArabicTextSize())
        translationFontSize.set(alriroService.getTranslationTextSize())
    }

    fun setAlriroChapterListAdapter(alriroChapterListAdapter: KitabAdapter) {
        this.alriroChapterListAdapter = alriroChapterListAdapter
    }

    fun setAlriroDetailList(list: List<AlriroWithTranslation>) {
        // Hands the list to alriroService.setBookmarks.
        alriroService.setBookmarks(list)
    }

    fun setAlriroNo(alriroNo: Int?) {
        this.alriroNo = alriroNo
    }

    fun setAlriroPagerAdapter(alriroPagerAdapter: AlriroPagerAdapter) {
        this.alriroPagerAdapter = alriroPagerAdapter
    }

    /**
     * Turns the list into audio items and emits it as a play event. Every bookNo must match a
     * AlriroEnum, or first throws.
     */
    fun setAlriroPlayEvent(
        list: List<AlriroWithTranslation>,
        playType: AlriroPlayType,
        alriroBooks: List<String>
    ) {
        val audioPlayerList = list.map {
            val alriroEnum = AlriroEnum.values().first { alriroEnum ->
                alriroEnum.number == it.alriro.bookNo
            }
            // ONLY_TRANSLATION and ARABIC_WITH_TRANSLATION keep the translation path from
            // getHadeesUrl. Only ARABIC replaces it with the path from getArabicUrl.
            var alriroUrl = alriroEnum.getHadeesUrl(
                it.alriro.alriroNo, it.translations.languageId
            )
            when (playType) {
                AlriroPlayType.ONLY_TRANSLATION -> Unit
                AlriroPlayType.ARABIC -> alriroUrl =
                    alriroEnum.getArabicUrl(it.alriro.alriroNo)

                AlriroPlayType.ARABIC_WITH_TRANSLATION -> Unit
            }
            // A fixed audio base is put in front of the path. bookName is looked up by the enum's
            // position in values(), so alriroBooks must list names in that order and be long
            // enough, or the index throws.
            AlriroInfo(
                url = "https://audio.example/alriro/" + alriroUrl,
                alriroNo = it.alriro.alriroNo,
                kitabId = it.alriro.kitabId,
                bookNo = it.alriro.bookNo,
                bookName = alriroBooks[AlriroEnum.values().indexOfFirst { alriroEnum -> alriroEnum.number == it.alriro.bookNo }],
                bookImage = getBookIcon(it.alriro.bookNo-1)
            )
        }

        // Missing LiveData values fall back to repeat mode 0 and repeat count 1.
        _alriroPlayEvent.value = OneTimeValue(
            PlayAlriroState(
                PlayAlriroOptions(
                    playList = audioPlayerList,
                    playType = playType,
                    repeatMode = playRepeat.value ?: 0,
                    repeatEach = playbackRepeatCount.value ?: 1
                )
            )
        )

        // After the play event the helper is reset to an empty list, so its observers next receive
        // nothing to play.
        _alriroInfoHelper.value =
            Triple(emptyList(), AlriroPlayType.ARABIC_WITH_TRANSLATION, Language.DEFAULT)

    }

    fun setAlriroPlayType(alriroPlayType: AlriroPlayType) {
        this.alriroPlayType = alriroPlayType
    }

    fun setAlriroSearchParams(value: AlriroSearchParams?) {
        // Traced cases: params with books [MUSLIM] take the params' language and make MUSLIM
        // current. Params with no books take the params' language, then setDefaultLanguage
        // overwrites it with URDU. null gives URDU and leaves the current book as it was.
        alriroSearchParams = value
        value?.let {
            detectLanguage(it)
            it.alriroBook.firstOrNull()?.let { alriro ->
                _currentBook.value = alriro
            } ?: run {
                setDefaultLanguage()
            }
        } ?: run {
            setDefaultLanguage()
        }
    }

    /**
     * Counts the distinct book numbers among the selected alriro. A null selection counts as 0
     * books.
     */
    fun setIsMultipleBookSelected() {
        val booksSelected = alriroService.getSelectedAlriro()?.map {
            it.alriro.bookNo
        }?.distinct()?.size ?: 0
        // Example: selected alriro from books 1, 1 and 3 give two distinct books, so the flag is
        // true.
        isMultipleBooksSelected = booksSelected > 1
    }

    fun setKitabIndex(kitabIndex: Int) {
        this.kitabIndex = kitabIndex
    }

    fun setLastPlayed(lastPlayed: AlriroMediaModel?) {
        this.lastPlayed = lastPlayed
    }

    fun setLastSeenAlriroNumber(lastSeenAlriroNumber: Int?) {
        this.lastSeenAlriroNumber = lastSeenAlriroNumber
    }

    fun setListForDetailScreen(listForDetailScreen: List<AlriroWithTranslation>) {
        this.listForDetailScreen = listForDetailScreen
    }

    fun setListOfAlriro(listOfAlriro: ObservableField<List<String>>) {
        this.listOfAlriro = listOfAlriro
    }

    fun setListOfSearchedAlriro(listOfSearchedAlriro: HashMap<AlriroType, List<AlriroWithTranslation>>?) {
        this.listOfSearchedAlriro = listOfSearchedAlriro
    }

    fun setMediaSource(mediaSource: ConcatenatingMediaSource?) {
        this.mediaSource = mediaSource
    }

    fun setNavDestination(navDestination: String?) {
        this.navDestination = navDestination
    }

    fun setNavFromAlriroWidget(isNavFromAlriroWidget: Boolean) {
        this.isNavFromAlriroWidget = isNavFromAlriroWidget
    }

    fun setPosition(position: ObservableInt) {
        this.position = position
    }

    fun setRaviFilter() {
        // Registered once from init. It keeps ravi on when both language flags are off; see the
        // note on the three filter flags.
        ravi.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (ravi.get() || (getLanguageUrdu().get() || getLanguageEnglish().get())) return
                ravi.set(true)
            }
        })
    }

    fun setSelectedAlriroLanguage(selectedAlriroLanguage: Language) {
        this.selectedAlriroLanguage = selectedAlriroLanguage
    }

    fun setSharableAlriroString(sharableAlriroString: String?) {
        this.sharableAlriroString = sharableAlriroString
    }

    fun setShareAllText(shareAllText: Boolean) {
        this.shareAllText = shareAllText
    }

    fun setShareArabicText(shareArabicText: Boolean) {
        this.shareArabicText = shareArabicText
    }

    fun setShareTranslationText(shareTranslationText: Boolean) {
        this.shareTranslationText = shareTranslationText
    }

    fun setShareableAlriro(shareableAlriro: AlriroWithTranslation?) {
        this.shareableAlriro = shareableAlriro
    }

    fun setShouldUpdateToAndFromValue(shouldUpdateToAndFromValue: Boolean) {
        this.shouldUpdateToAndFromValue = shouldUpdateToAndFromValue
    }

    fun setShowRatingDialog(showRatingDialog: Boolean) {
        this.showRatingDialog = showRatingDialog
    }

    fun setSource(source: String) {
        this.source = source
    }

    fun setSpeechToTextIsoCode(speechToTextIsoCode: String) {
        this.speechToTextIsoCode = speechToTextIsoCode
    }

    fun setStartFeedbackTimer(startFeedbackTimer: Date?) {
        this.startFeedbackTimer = startFeedbackTimer
    }

    fun setTitleText() {
        // Reads the size of the tab adapter's items, not the pager map. Pages other than 0 to 2
        // leave the title unchanged.
        when (currentPage.get()) {
            0 -> _toolbarText.value = Pair(
                allAdapter.items.size,
                R.string.alriro2
            )
            1 -> _toolbarText.value = Pair(
                sahihAdapter.items.size,
                R.string.alriro2
            )
            2 -> _toolbarText.value = Pair(
                zaeefAdapter.items.size,
                R.string.alriro2
            )
        }
    }

    fun share(data: AlriroWithTranslation) {
        // The share sheet is closed before the alriro is sent for its share text to be built.
        _closeAlriroBottomSheet.value = OneTimeValue(AlriroEvents.CLOSE_DIALOG)
        _sharableAlriroStringSetup.value = OneTimeValue(data)
    }

    fun shareAlriroAudio(data: AlriroWithTranslation) {
        // Closes the menu, then passes the alriro to alriroService.shareAlriroAudio.
        closeMenu()
        alriroService.shareAlriroAudio(data)
    }

    fun shouldShowFeedbackForm() {
        // The visibility follows whatever the feedback service reports for this feature.
        _feedbackViewVisibility.value = feedbackService.isFeedbackEnabled(FeedbackFeatureType.ALRIRO)
    }

    fun showFeedbackView() {
        _feedbackViewVisibility.value = true
    }

    /**
     * Before the sheet opens, the range defaults to the selected alriro up to the last number in
     * the current list. Either end is 0 when unknown, and play reads 0 as the edge of the list.
     */
    fun showPlayerSettings(logEvent: Boolean = false) {
        if (logEvent) {
            this.logEvent(
                AnalyticsModel(
                    mapOf("action" to "no", "source" to "Alriro Screen"),
                    "start_where_left_off"
                )
            )
        }
        // Emits CLOSE_BOTTOM_SHEET before the range is filled and the settings open.
        _closeBottomSheet.value = OneTimeValue(AlriroEvents.CLOSE_BOTTOM_SHEET)
        fromValue.set(_selectedAlriro.value?.alriro?.alriroNo ?: 0)
        toValue.set(getCurrentAlriroList().lastOrNull()?.alriro?.alriroNo ?: 0)
        eventObserver.value = OneTimeValue(AlriroEvents.SHOW_PLAYER_SETTINGS)
    }

    fun showSubscriptionDialog(title: Int, message: Int) {
        // Passes both ids to alriroService.setRange.
        alriroService.setRange(title, message)
    }

    fun startTimer() {
        // Pairs with stopTimer, which measures from this value.
        startFeedbackTimer = feedbackService.getFeedbackTime()
    }

    fun stopTimer() {
        val stopFeedbackTimer = feedbackService.getFeedbackTime()
        // Example: start at 10,000 ms and stop at 12,600 ms gives 2,600 ms, and rint stores 3
        // seconds. rint rounds halves to even, so 2,500 ms stores 2. With no start the whole stop
        // time counts.
        val diff = stopFeedbackTimer.time - (startFeedbackTimer?.time ?: 0L)
        val seconds = Math.rint(diff / 1000.0).toLong()
        feedbackService.setFeedbackTime(seconds)
    }

    fun toolbarText(toolbarText: Pair<Int?, Int?>) {
        _toolbarText.value = toolbarText
    }

    /**
     * Holds the current bookmark-flow collector, so a new sync can cancel the earlier one before
     * starting.
     */
    private var bookmarkStatusJob: Job? = null

    //Bookmark synchronization...
    fun updateBookmarkStatus() {
        // Every ALL item's status is reset to the default model before the new flow delivers its
        // values.
        alriroPagerAdapter.translations?.get(AlriroType.ALL)?.forEach {
            it.bookmarkStatus.value = AlriroBookmarkUiModel()
        }
        val allAlriro = alriroPagerAdapter.translations?.get(AlriroType.ALL)
        if (!allAlriro.isNullOrEmpty()) {
            // Each alriro is identified by Pair(bookNo, alriroNo), the same key _bookmarkIds uses.
            val bookNoAlriroNoList = allAlriro.map { Pair(it.alriro.bookNo, it.alriro.alriroNo) }
            bookmarkStatusJob?.cancel()
            bookmarkStatusJob = viewModelScope.launch {
                alriroService.collectBookmarkStatus(bookNoAlriroNoList).collect {
                    _bookmarkIds.value = it
                }
            }
        }
    }

    fun updateCurrentBook(book: AlriroEnum) {
        // Sets the book directly, with no lookup by number.
        _currentBook.value = book
    }

    fun updateAlriroSearchType(type: AlriroSearchType) {
        // Setting the type it already holds sends no change, so the hint callbacks do not run
        // again.
        alriroSearchTypes.set(type)
    }

    fun updateHintForRavi() {
        // Restores the full book list, then sets the hint pair of the ravi search string and the
        // selected book's name resource. first throws when no AlriroEnum has the selected number.
        updateListOfAlriroForTextSearch()
        val alriro = R.string.search_alriro_hint_for_ravi
        AlriroEnum.values().first {
            it.number == selectedAlriroBook.get()
        }.let {
            val bukhari = it.nameResourceId
            _hintHelper.value = Pair(alriro, bukhari)
        }
    }

    fun updateHintForSearchByAlriroNumber() {
        // Removes ALL from the book list and sets the plain hint string. hintHelper is left with
        // its previous pair.
        updateListOfAlriroForAlriroNumberSearch()
        hint.set("Search in Hadith by number")
    }

    fun updateHintForTextSearch() {
        updateListOfAlriroForTextSearch()
        val alriro = R.string.searching_hint_for_book
        AlriroEnum.values().first {
            it.number == selectedAlriroBook.get()
        }.let {
            val bukhari = it.nameResourceId
            _hintHelper.value = Pair(alriro, bukhari)
        }
    }

    fun updateLanguage() {
        // Registered once from init. The two callbacks are mirror images, each keeping its flag on
        // when the other two flags are off.
        languageUrdu.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (languageUrdu.get() || (getRavi().get() || getLanguageEnglish().get())) return
                languageUrdu.set(true)
            }
        })
        languageEnglish.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (languageEnglish.get() || (getRavi().get() || getLanguageUrdu().get())) return
                languageEnglish.set(true)
            }
        })
    }

    fun updateRepeat() {
        // Toggles between 0 and 2; any value other than 0, null included, goes to 0.
        if (playRepeat.value == 0) {
            _playRepeat.value = 2
        } else {
            _playRepeat.value = 0
        }
    }

    fun updateRepeatCount() {
        // Steps 1, 2 and so on up to 6, then back to 1. A null value stays null.
        if (playbackRepeatCount.value == 6) {
            _playbackRepeatCount.value = 1
        } else {
            _playbackRepeatCount.value =
                playbackRepeatCount.value?.let { currentCount -> currentCount + 1 }
        }
    }

    /**
     * When the book changes, the hint is refreshed for the active search type and the current book
     * is updated. Both steps use first, which throws if the number matches no AlriroEnum.
     */
    fun updateSearchHint() {
        selectedAlriroBook.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (alriroSearchTypes.get()) {
                    AlriroSearchType.TEXT -> updateHintForTextSearch()
                    AlriroSearchType.RAVI -> updateHintForRavi()
                    AlriroSearchType.ALRIRO_NUMBER -> updateHintForSearchByAlriroNumber()
                    else -> {}
                }
                val selectedBookNumber = selectedAlriroBook.get()
                val currentBook = AlriroEnum.values().first {
                    it.number == selectedBookNumber
                }
                _currentBook.value = currentBook
            }
        })
    }

    fun updateSearchListAdapter(
        listOfAlriro: HashMap<AlriroType, List<AlriroWithTranslation>>,
        params: AlriroSearchParams
    ) {
        alriroPagerAdapter.submitTranslations(listOfAlriro)
        // Tab visibility is updated once per selected book, so with several books the last one
        // decides. Example: [BUKHARI, X] first hides the tabs, then the call for X sets them
        // again.
        params.alriroBook.forEach { alriro ->
            updateTabsVisibilityAndCount(alriro, listOfAlriro)
        }
    }

    fun updateTitle() {
        // Registered once from init. Every page change resets the title to that tab's count and
        // shows the player.
        currentPage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                setTitleText()
                hideMediaPlayer(false)
            }
        })
    }

    fun updateTrack(mediaId: Int, bookNo: Int) {
        Timber.d("currentTrack $mediaId")
        val list = getCurrentAlriroList()
        // The first highlighted entry is cleared before the new track's entry is highlighted, so
        // at most one flag turns on per call.
        list.find {
            it.highlightObservable.get()
        }?.highlightObservable?.set(false)
        list.find {
            it.alriro.alriroNo == mediaId && it.alriro.bookNo == bookNo
        }?.highlightObservable?.set(true)
        // The visible tab's selection moves to the track's index, or to -1 when the track is not
        // in the list.
        getCurrentAdapter().selectionCount.set(list.indexOfFirst { it.alriro.alriroNo == mediaId && it.alriro.bookNo == bookNo })
    }

    private fun removeBookMark(
        bookNumber: Int,
        alriroNumber: Int
    ) {
        alriroService.updateRange(
            bookNumber, alriroNumber
        )
    }


    /**
     * Actions a screen sends about the player, with the sending screen; the chapter list posts
     * CloseAutoPlay when the book changes.
     */
    val eventPipe = MutableLiveData<Event<Triple<AlriroViewActions, Any, String>>>()

    /**
     * CloseAutoPlay is the only action defined.
     */
    sealed class AlriroViewActions {
        object CloseAutoPlay : AlriroViewActions()
    }

    // The bodies of three lambdas, under the names the Java lambda classes call them by
    // (AlriroLambdaFunction, IoExceptionHandler and EnumLabelMapper, kind 0).
    companion object {
        /** The repeat-count label, as playbackRepeatCountViewText maps it. */
        @JvmStatic
        fun repeatCountText(count: Int?): String = if (count == 6) "\u1011" else count.toString()

        /** A failed audio source needs nothing more: playback just does not start. */
        @JvmStatic
        fun onProceedError(error: java.io.IOException): Any = Unit

        /**
         * Posts the value with postValue, as the progress callback of downloadAlriroTranslation
         * does, so it may be called from any thread.
         */
        @JvmStatic
        fun reportDownloadProgress(viewModel: AlriroViewModel, value: Int?): Any {
            viewModel.progress.postValue(value)
            return Unit
        }
    }
}
