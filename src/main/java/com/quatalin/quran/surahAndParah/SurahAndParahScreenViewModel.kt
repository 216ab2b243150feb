package com.quatalin.quran.surahAndParah

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.ThemeResolver
import app.analytics2.ContentRouter
import app.data.AnalyticsModel
import app.data.OneTimeValue
import app.data.PreferencesManager
import app.data2.AuthListener
import app.data2.QuranRepository
import app.quran.adapter.BookmarkClickAction
import app.quran.adapter.ChapterSourceCallback
import app.quran.adapter.LastSeenCallback
import app.quran.adapter.ListStateChangedCallback
import app.quran.adapter.QuickToolsModel
import app.quran.adapter.SurahAndParahAdapter
import app.quran.adapter.SurahAndParahAdapter2
import app.quran.adapter.SurahAndParahRefreshTask
import app.namaz.ui.SizeOrFaqClickAction
import app.repository.FeedbackRepository
import app.repository.LastSeenRepository
import app.repository.QuranReadingRepository
import app.telnolia.callbacks.ClearAudioSurahActions
import app.telnolia.callbacks.SurahNotesActions
import com.quatalin.R
import com.quatalin.core.common.enums.DownloadStatus
import com.quatalin.core.common.enums.FeedbackFeatureType
import com.quatalin.core.common.enums.QuranChapterListSource
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.LastPlayAudioModel
import com.quatalin.core.models.LastSeenModel
import com.quatalin.core.models.LastSeenSource
import com.quatalin.core.models.SurahAndParahModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The surah/para index: the surah, para and favourite lists, the last-seen and last-played cards,
 * the quick tools and the feedback sheet. The host activity sets [chapterListSource] and
 * [isFromHome] from its extras, then calls [load].
 */
class SurahAndParahViewModel(
    @JvmField val analytics: ContentRouter,
    private val preferences: PreferencesManager,
    private val surahProvider: QuranRepository,
    private val settings: AuthListener,
    private val quranRepository: QuranReadingRepository,
    @JvmField val userData: ThemeResolver,
    private val lastSeenRepository: LastSeenRepository,
    @JvmField val feedbackUrlBuilder: FeedbackRepository,
) : ViewModel() {

    /** One-time screen actions, posted by the quick tools. */
    sealed interface UiEvent
    object BookmarkClicked : UiEvent
    object FaqClick : UiEvent
    object OpenDoAndDont : UiEvent
    object OpenNotes : UiEvent

    @JvmField val surahs = SurahAndParahAdapter2(this, true, true)
    @JvmField val parahs = SurahAndParahAdapter2(this, false, false)
    @JvmField val favorites = SurahAndParahAdapter2(this, true, true)
    private val sections = arrayListOf<MutableList<SurahAndParahModel>>(ArrayList(), ArrayList(), ArrayList())
    private val pagerAdapter = SurahAndParahAdapter(sections, this)

    @JvmField val chapterListSource = ObservableField(QuranChapterListSource.QURAN)
    @JvmField val sourceLiveData = MutableLiveData<QuranChapterListSource?>(chapterListSource.get())
    @JvmField var isFromHome = false
    /** The string resource of the screen title. */
    @JvmField val count = ObservableField(R.string.quran)

    @JvmField val selectedTab = ObservableInt(0)
    @JvmField var selectedModel: SurahAndParahModel? = null
    @JvmField var refreshTimer: Timer? = null

    @JvmField var surahLastSeen: LastSeenModel? = null
    @JvmField var paraLastSeen: LastSeenModel? = null
    @JvmField val selectedLastSeen = ObservableField<LastSeenModel?>()
    @JvmField val lastSeen = MutableStateFlow<LastSeenModel?>(null)
    @JvmField val lastPlayedAudio = MutableStateFlow<LastPlayAudioModel?>(null)

    val quickTools: List<QuickToolsModel> = listOf(
        QuickToolsModel(R.string.notes, R.string.notes, R.drawable.ic_menu_notes, unit(SurahNotesActions(this, 2))),
        QuickToolsModel(R.string.bookmarks, R.string.bookmarks, R.drawable.ic_bookmark_list, unit(BookmarkClickAction(this))),
        QuickToolsModel(R.string.do_not_and_do_and_do, R.string.do_not_and_do_and_do, R.drawable.ic_menu_do_and_do_not, unit(ClearAudioSurahActions(this, 1))),
        QuickToolsModel(R.string.faq, R.string.faq, R.drawable.ic_menu_faq, unit(SizeOrFaqClickAction(this, 1))),
    )
    @Suppress("UNCHECKED_CAST")
    private fun unit(action: Function0<*>) = action as Function0<Unit>

    @JvmField val surahChapters = MutableStateFlow<List<QuickToolsModel>?>(quickTools)
    @JvmField val paraChapters = MutableStateFlow<List<QuickToolsModel>?>(quickTools)
    @JvmField val visibleChapters = MutableStateFlow<List<QuickToolsModel>?>(quickTools)

    /** Whether the feedback sheet (and its ComposeView) shows; the sheet's dismiss sets it to false. */
    @JvmField val isVisible = MutableStateFlow(false)
    @JvmField val loadingState: StateFlow<Boolean> = isVisible

    @JvmField val events = MutableLiveData<OneTimeValue<QuranEvents>>()
    @JvmField val navigationEvent = MutableLiveData<OneTimeValue<QuranEvents>>()
    @JvmField val mutableNavigation = MutableLiveData<OneTimeValue<UiEvent>>()
    @JvmField val uiEvent = MutableLiveData<OneTimeValue<UiEvent>>()
    @JvmField val faqEvents = MutableLiveData<OneTimeValue<UiEvent>>()

    init {
        chapterListSource.addOnPropertyChangedCallback(ChapterSourceCallback(this))
        selectedTab.addOnPropertyChangedCallback(ListStateChangedCallback(this))
        selectedLastSeen.addOnPropertyChangedCallback(LastSeenCallback(this))
    }

    fun getPagerAdapter(): SurahAndParahAdapter = pagerAdapter

    /** Reads the lists and the saved cards for the current source, off the main thread. */
    fun load() {
        viewModelScope.launch {
            val source = chapterListSource.get()
            val surahList = withContext(Dispatchers.IO) { ArrayList(quranRepository.loadAllSurahs()) }
            val parahList = withContext(Dispatchers.IO) { surahProvider.getParahList() }
            // A source never read yet comes back as a newUser model: no last-seen card for it.
            val surahSeen = withContext(Dispatchers.IO) { quranRepository.getLastSeen(surahSourceOf(source))?.takeUnless { it.newUser } }
            val paraSeen = withContext(Dispatchers.IO) { quranRepository.getLastSeen(paraSourceOf(source))?.takeUnless { it.newUser } }
            // The reader stores the last played ayat per source (QuranViewModel.savePlaySettings); the later one shows.
            val played = withContext(Dispatchers.IO) {
                listOfNotNull(quranRepository.getLastPlayAudio(surahSourceOf(source)), quranRepository.getLastPlayAudio(paraSourceOf(source)))
                    .filterNot { it.newUser }.maxByOrNull { it.timeStamp?.time ?: 0L }
            }
            sections[0] = surahList
            sections[1] = parahList
            sections[2] = surahList.filterTo(ArrayList()) { it.isFavorite }
            surahLastSeen = surahSeen
            paraLastSeen = paraSeen
            lastPlayedAudio.value = played
            selectedLastSeen.set(if (selectedTab.get() == 1) paraSeen else if (selectedTab.get() == 0) surahSeen else null)
            isVisible.value = feedbackUrlBuilder.isFeedbackEnabled(FeedbackFeatureType.QURAN)
            pagerAdapter.notifyDataSetChanged()
        }
    }

    /** Stores the favourite flag of a surah; the lists were already updated by the caller. */
    suspend fun saveSurahFav(surah: SurahAndParahModel, isFavorite: Boolean) {
        surah.isFavorite = isFavorite
        quranRepository.saveSurah(surah, true)
    }

    /**
     * Rebinds the given rows, and keeps a timer refreshing them once a second while any of them
     * downloads.
     */
    fun refreshItems(list: List<SurahAndParahModel>) {
        for (item in list) {
            surahs.notifyItemChanged(surahs.items.indexOf(item).takeIf { it >= 0 } ?: continue)
        }
        if (refreshTimer == null && list.any { it.isDownloadInProgress(it.stateArabic.get()!!, it.arabicProgress.get()) }) {
            refreshTimer = Timer().also { it.schedule(SurahAndParahRefreshTask(this), 1000L, 1000L) }
        }
    }

    fun logEvent(name: String) {
        analytics.handleEvent(AnalyticsModel(mapOf("source" to sourceName()), name))
    }

    fun trackEvent(name: String) {
        analytics.handleEvent(AnalyticsModel(emptyMap<String, String>(), name))
    }

    private fun sourceName(): String = chapterListSource.get()?.name?.lowercase(Locale.ROOT) ?: ""

    private fun surahSourceOf(source: QuranChapterListSource?): LastSeenSource = when (source) {
        QuranChapterListSource.WORD_BY_WORD_QURAN -> LastSeenSource.WORD_BY_WORD_SURAH
        QuranChapterListSource._15_LINE_QURAN -> LastSeenSource.LINE_QURAN_SURAH
        else -> LastSeenSource.SURAH
    }

    private fun paraSourceOf(source: QuranChapterListSource?): LastSeenSource = when (source) {
        QuranChapterListSource.WORD_BY_WORD_QURAN -> LastSeenSource.WORD_BY_WORD_PARA
        QuranChapterListSource._15_LINE_QURAN -> LastSeenSource.LINE_QURAN_PARA
        else -> LastSeenSource.PARA
    }

    override fun onCleared() {
        refreshTimer?.cancel()
        refreshTimer = null
    }

    companion object {
        /** The date of a saved card, e.g. "12 Mar 2024, 09:41"; empty when there is none. */
        @JvmStatic
        fun formatTimeStamp(timeStamp: Date?): String =
            if (timeStamp == null) "" else SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(timeStamp)
    }

    // The surah row's audio controls (item_surah_parah_recycler, SurahAndParahItemBinding2, built by
    // SurahAndParahAdapter2) read these.
    enum class DeleteType { ARABIC, TRANSLATION, TAFSEER }
    /** The reciter, translation and tafseer whose audio the rows download: the reader's current choices. */
    @JvmField val selectedQari = ObservableField(quranRepository.getSelectedQari())
    @JvmField val selectedTranslation = ObservableField(quranRepository.getSelectedTranslation())
    @JvmField val selectedTafseer = ObservableField(quranRepository.getSelectedExplanation())

    /** The row's done button: closes the options and queues the surah's Arabic recitation (selected qari) for download. */
    fun onDoneClick(item: SurahAndParahModel) {
        events.value = OneTimeValue(QuranEvents.CLOSE_DOWNLOADING_OPTIONS)
        if (item.arabicSelection.get()) {
            item.stateArabic.set(DownloadStatus.IN_PROGRESS)
            viewModelScope.launch {
                quranRepository.setSelectedSurahs(listOf(item.number))
                withContext(Dispatchers.IO) { quranRepository.batchDownload() }
            }
        }
        // Translation / tafseer recitation: no per-surah download in this version's repository.
    }

    /** The row's delete buttons: removes the surah's downloaded audio of that part and marks the part not downloaded. */
    fun delete(type: DeleteType, item: SurahAndParahModel) {
        val part = when (type) {
            DeleteType.ARABIC -> TranslationAndTafseer.ARABIC
            DeleteType.TRANSLATION -> quranRepository.getSelectedTranslation() ?: return
            DeleteType.TAFSEER -> quranRepository.getSelectedExplanation()
        }
        val urls = quranRepository.surahAudioUrls(item.number, item.totalVerse, part)
        viewModelScope.launch(Dispatchers.IO) {
            org.koin.java.KoinJavaComponent.get<com.quatalin.core.AudioDownloadManager>(com.quatalin.core.AudioDownloadManager::class.java)
                .deleteAudios(urls).collect {}
        }
        when (type) {
            DeleteType.ARABIC -> item.stateArabic
            DeleteType.TRANSLATION -> item.stateTranslation
            DeleteType.TAFSEER -> item.stateTafseer
        }.set(DownloadStatus.NOT_STARTED)
    }
}
