package com.quatalin.alriro

import app.analytics2.ContentRouter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.alriro.callbacks.FahamQuranQuery
import app.alriro.callbacks.LanguageListeners
import app.alriro.callbacks.AlriroBaseHolder as PlaybackRequest
import app.alriro.callbacks.UiState
import app.alriro.callbacks.ViewModelUpdateCallback
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroEvents
import com.quatalin.core.common.enums.AlriroType
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.AlriroBookmarkUiModel
import com.quatalin.core.models.AlriroPlayParams
import com.quatalin.core.models.AlriroPlayType
import com.quatalin.core.models.AlriroTranslation
import com.quatalin.core.models.AlriroWithTranslation
import app.data.OneTimeValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.IOException
import app.repository.DashboardRepository
import app.repository.FontSizeStore
import app.repository.AlriroRepository
import helpers.trackEvent

class AlriroDetailViewModel(
    private val fontSizeStore: FontSizeStore,
    private val alriroRepo: AlriroRepository,
    @JvmField val translationCache: DashboardRepository,
    private val contentProvider: ContentRouter,
    private val listenerRegistry: LanguageListeners,
) : ViewModel() {

    private val _currentTranslation = MutableLiveData<AlriroWithTranslation>()
    val currentTranslation: LiveData<AlriroWithTranslation> = _currentTranslation

    private val _selectedIndex = MutableLiveData<Int>()
    val selectedIndex: LiveData<Int> = _selectedIndex

    private val _alriroList = MutableLiveData<List<AlriroWithTranslation>>()
    val alriroList: LiveData<List<AlriroWithTranslation>> = _alriroList
    val selectedBook = MutableLiveData(AlriroEnum.BUKHARI)
    val selectedGradeFilter = MutableLiveData(3)// 1 = Sahih, 2 = Zaeef, anything else = all

    @JvmField internal val _events = MutableLiveData<OneTimeValue<AlriroEvents>>()
    val events: LiveData<OneTimeValue<AlriroEvents>> = _events

    private val _isLoading = MutableLiveData<Boolean>()
    private val _dialogEvents = MutableLiveData<OneTimeValue<UiState>>()

    val dialogEvents: LiveData<OneTimeValue<UiState>> = _dialogEvents
    val isArabicVisible = ObservableBoolean(alriroRepo.isArabicEnabled())
    val isTranslationVisible = ObservableBoolean(alriroRepo.isTranslationEnabled())
    val textSize = ObservableInt(alriroRepo.getTranslationTextSize())
    val arabicTextSize = ObservableInt(alriroRepo.getArabicTextSize())
    val isOptionsVisible = ObservableBoolean(false)
    val isFirstLoad = ObservableBoolean(true)
    val isPlaying = ObservableBoolean(false)
    val isPaused = ObservableBoolean(false)
    @JvmField var currentLanguage: Language = Language.DEFAULT
    private val _playState =
        MutableLiveData<Triple<List<AlriroWithTranslation>, AlriroPlayType, Language>>()
    val playState: LiveData<Triple<List<AlriroWithTranslation>, AlriroPlayType, Language>> =
        _playState
    var mediaSource: ConcatenatingMediaSource? = null
    private val _playRequest = MutableLiveData<OneTimeValue<PlaybackRequest>>()
    @JvmField var currentAlriro: AlriroWithTranslation? = null
    private val _tabPosition = MutableLiveData(0)
    private val _repeatCount = MutableLiveData(1)
    // The names the Java observers use (DispatchLambda kind 1 turns playState into a play request;
    // AlriroAndAyatObserver kind 1 sets the share text and posts SHARE_ALRIRO).
    @JvmField val mutablePlayState = _playState
    @JvmField val mutablePlayRequest = _playRequest
    @JvmField val mutableTabPosition = _tabPosition
    @JvmField val mutableRepeatCount = _repeatCount
    @JvmField val mutableEvents = _events
    @JvmField var shareText: String? = null
    @JvmField var playType: AlriroPlayType = AlriroPlayType.ONLY_TRANSLATION
    var alriroKey: String? = null
    private var lastKey: String? = null

    private val _bookmarkRequest = MutableLiveData<OneTimeValue<AlriroWithTranslation>>()
    val bookmarkRequests: LiveData<OneTimeValue<AlriroWithTranslation>> = _bookmarkRequest
    // The names the Java option-sheet handlers use (FavoriteClickListener posts the tapped alriro).
    @JvmField val mutableCurrentTranslation = _currentTranslation
    @JvmField val mutableBookmarkRequest = _bookmarkRequest
    /** The options sheet's switch (FragmentEventObserver restores it, BookmarkCheckedListener sets it). */
    @JvmField val isSearching = ObservableBoolean(false)

    private val _isPlaybackActive = MutableLiveData<Boolean>()

    // The detail screen reads and writes the state above under these names.
    val audioPreferences: FontSizeStore get() = fontSizeStore
    val preferences: AlriroRepository get() = alriroRepo
    val optionEvent: MutableLiveData<OneTimeValue<UiState>> get() = _dialogEvents
    val startIndex: MutableLiveData<Int> get() = _selectedIndex
    val alriroItems: MutableLiveData<List<AlriroWithTranslation>> get() = _alriroList
    val isLoading: MutableLiveData<Boolean> get() = _isLoading
    val playbackState: MutableLiveData<Boolean> get() = _isPlaybackActive

    // Kept so the same instance can be unregistered in onCleared
    private val languageUpdateCallback = ViewModelUpdateCallback(this, 0)

    fun closeMenu() {
        _events.value = OneTimeValue(AlriroEvents.CLOSE_MAIN_MENU)
    }

    init {
        listenerRegistry.listeners.add(languageUpdateCallback)

        viewModelScope.launch {
            bookmarkRequests.asFlow().collect {
                // Each emission re-reads the latest held request and skips it when its content is
                // null.
                val alriro = _bookmarkRequest.value?.content
                if (alriro != null) {
                    viewModelScope.launch {
                        // The current translation is set before the repository lookup, so
                        // observers see the new alriro even when no event follows.
                        _currentTranslation.value = alriro
                        alriroRepo.getAlriroEvent(alriro)?.let { event ->
                            _events.value = OneTimeValue(event)
                        }
                    }
                }
            }
        }
    }

    private fun updateUi(bookmarkMap: Map<Pair<Int, Int>, AlriroBookmarkUiModel>) {
        alriroList.value?.let { list ->
            list.asFlow()
                .onEach { alriro ->
                    val current = _currentTranslation.value
                    // The list item equal to the current translation gets its bookmark status
                    // reset, and a placeholder AlriroWithTranslation(0, 0) is posted to the main
                    // thread afterwards.
                    if (current != null && alriro == current) {
                        alriro.bookmarkStatus.value = AlriroBookmarkUiModel()
                        _currentTranslation.postValue(AlriroWithTranslation(0, 0))
                    }
                    if (!bookmarkMap.containsKey(alriro.alriro.bookNo to alriro.alriro.alriroNo)) {
                        alriro.bookmarkStatus.value = AlriroBookmarkUiModel()
                    }
                }
                .filter {
                    // Only alriro whose (bookNo, alriroNo) pair is in the map get a new status.
                    // The rest are given an empty status in onEach above.
                    bookmarkMap.containsKey(it.alriro.bookNo to it.alriro.alriroNo)
                }.map { alriroWithTranslation ->
                    alriroWithTranslation.bookmarkStatus.value =
                        bookmarkMap[alriroWithTranslation.alriro.bookNo to alriroWithTranslation.alriro.alriroNo]
                            ?: AlriroBookmarkUiModel()

                }
                .launchIn(viewModelScope)
        }
    }

    private var bookmarkStatusJob: Job? = null

    fun updateBookmarkStatusForDetailScreen() {
        // Every status is cleared first, so alriro that are no longer bookmarked show as unmarked
        // when the map arrives.
        _alriroList.value?.forEach { alriro ->
            alriro.bookmarkStatus.value = AlriroBookmarkUiModel()
        }
        val alriroKeys = _alriroList.value?.map { it.alriro.bookNo to it.alriro.alriroNo }

        // Nothing is observed when the list is null or empty. Each call starts another collection
        // in viewModelScope and cancels the one before.
        if (!alriroKeys.isNullOrEmpty()) {
            bookmarkStatusJob?.cancel()
            bookmarkStatusJob = alriroRepo.collectBookmarkStatus(alriroKeys)
                .onEach { bookmarkMap -> updateUi(bookmarkMap) }
                .launchIn(viewModelScope)
        }
    }

    fun changeAlriroTranslation(
        alriroWithTranslations: List<AlriroWithTranslation>,
        translation: AlriroTranslation,
    ) {
        viewModelScope.launch {
            val alriroNumbers = alriroWithTranslations.map { it.alriro.alriroNo }
            // The list must be non-empty and its first bookNo must match a AlriroEnum number,
            // otherwise first() throws. The first item's book is used for all the numbers.
            val book = AlriroEnum.values().first {
                it.number == alriroWithTranslations.first().alriro.bookNo
            }
            val alriroByType = alriroRepo.getAlriroGroupedByType(
                alriroNumbers,
                book,
                translation.language.alriroLanguageId
            )
            // The language is updated only after the grouped fetch returns, so a failing fetch
            // leaves it unchanged.
            currentLanguage = translation.language
            val type = when (selectedGradeFilter.value) {
                1 -> AlriroType.SAHIH
                2 -> AlriroType.ZAEEF
                else -> AlriroType.ALL
            }
            // If the map has no entry for the selected type, the list stays as it was, but
            // UPDATE_TABS is still sent.
            alriroByType[type]?.let { _alriroList.value = it }
            _events.value = OneTimeValue(AlriroEvents.UPDATE_TABS)
            // A null selected book is saved under BUKHARI.
            alriroRepo.setLanguage(selectedBook.value ?: AlriroEnum.BUKHARI, currentLanguage)
        }
    }

    fun onLastSeenChange(isLastSeen: Boolean, alriro: AlriroWithTranslation) {
        viewModelScope.launch {
            if (isLastSeen) {
                // Only marking is tracked. Removing the last-seen mark is not.
                trackEvent("marked_alriro_last_seen", emptyMap(), contentProvider)
                alriroRepo.markLastSeen(alriro)
            } else {
                alriroRepo.removeLastSeen(alriro)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The callback is unregistered before the repository is cleared.
        listenerRegistry.listeners.remove(languageUpdateCallback)
        alriroRepo.clear()
    }

    fun playAlriro() {
        _alriroList.value?.let { list ->
            val position = _selectedIndex.value ?: 0
            list[position]?.let { current ->
                if (current.alriro.bookNo == AlriroEnum.BUKHARI.number) {
                    _events.value = OneTimeValue(AlriroEvents.PLAY_ALRIRO_OPTIONS)
                } else {
                    proceedToPlayAlriro()
                }
            }
        }
    }

    fun proceedToPlayAlriro() {
        _alriroList.value?.let { list ->
            val position = _selectedIndex.value ?: 0
            list[position]?.let { current ->
                val params = AlriroPlayParams(current.alriro, playType)
                // The source is built from the current playType and the alriro's own translation
                // language id, and it is stored before PLAY_ALRIRO is sent.
                mediaSource = alriroRepo.createPlayerSource(
                    params,
                    current.translations.languageId,
                    FahamQuranQuery(0) as (IOException) -> Unit
                )
                _events.value = OneTimeValue(AlriroEvents.PLAY_ALRIRO)
            }
        }
    }
}
