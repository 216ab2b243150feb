/*
 * Holds the state behind an ayat detail screen: the QuranModel list from the reading repository,
 * the selected position and ayat, font sizes, the chosen translation or tafseer, and the root
 * words of an ayat. Views bind to the observable fields and react to one-time events posted on
 * LiveData. Repository work runs in coroutines on the IO dispatcher, which switch to the main
 * dispatcher before setting events or notifying the adapter. loadSelectedTranslation and
 * showRootWords call updateSelectedAyat first, so selectedAyat matches selectedPosition. The
 * notification path copies the bundled database when it is absent, then loads the ayat of the day
 * as a single-item list and observes its bookmark state.
 */
package com.quatalin.quran

import app.analytics2.ContentRouter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.common.enums.SplashActions
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.DalriBexModel
import com.quatalin.core.models.AyatOfTheDayModel
import com.quatalin.core.models.BookmarkUiModel
import com.quatalin.core.models.QuranModel
import app.data.AnalyticsModel
import app.data.OneTimeValue
import app.data.AppHelpersKt.getDisplayName
import app.namaz.ui.IoErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.DalriBexRepository
import app.repository.AssetRepository
import app.repository.QuranReadingRepository
import app.analytics.util.TransportComponentFactory
import app.quran.ui.PlaceholderAdapter
import app.quran.ui.QuranDetailAdapter
import app.quran.ui.QuranModelChangeCallback
import app.quran.ui.TranslationDetailAdapter

class QuranDetailViewModel(
    private val analytics: ContentRouter,
    @JvmField val quranRepository: QuranReadingRepository,
    private val ayatRepository: DalriBexRepository,
    val notifier: AssetRepository,
) : ViewModel() {

    val ioDispatcher = Dispatchers.IO

    /**
     * Starts at -1, which is not a valid list index, so a real position must be set before
     * updateSelectedAyat runs.
     */
    @JvmField val selectedPosition = ObservableInt(-1)
    /**
     * Starts as an empty list, is filled by the second init block, and is replaced wholesale by
     * setAyatForNotification.
     */
    @JvmField val quranList = ObservableField<MutableList<QuranModel>>(ArrayList())

    @JvmField val selectedAyat = ObservableField<QuranModel>()
    @JvmField val eventsLiveData = MutableLiveData<OneTimeValue<QuranEvents>>()
    @JvmField val quranAdapter = TranslationDetailAdapter(this)

    init {
        PlaceholderAdapter()
    }

    /**
     * translationAdapter is the adapter notified after translation updates and bookmark changes.
     */
    @JvmField val translationAdapter = QuranDetailAdapter(this)
    @JvmField val isLoading = ObservableBoolean(false)
    /**
     * Both font sizes are read from the repository once, at construction.
     */
    @JvmField val arabicFontSize = ObservableFloat(quranRepository.getArabicFontSize())
    @JvmField val translationFontSize = ObservableFloat(quranRepository.getTranslationFontSize())
    val splashEvents = MutableLiveData<OneTimeValue<SplashActions>>()
    private val _ayatEvents = MutableLiveData<OneTimeValue<QuranModel>>()
    val ayatEventsView = _ayatEvents

    val isMultipleAyat = ObservableBoolean(true)
    var title: String? = null
    @JvmField val selectedTranslation =
        ObservableField(quranRepository.getSelectedTranslation())

    @JvmField val audioEvents = MutableLiveData<OneTimeValue<ConcatenatingMediaSource>>()
    @JvmField val isTranslationLoading = ObservableField<Boolean>()
    @JvmField val defaultTranslation = ObservableField(quranRepository.getTranslationType())
    @JvmField val isAudioAvailable = MutableLiveData<Boolean>().apply {
        value = quranRepository.isAudioEnabled()
    }
    /**
     * These two lists are assigned only when the setTranslationAdapter coroutine finishes, so
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var translationList: ArrayList<TranslationAndTafseer>
    lateinit var tafseerList: ArrayList<TranslationAndTafseer>
    @JvmField val bookmarkEvents = MutableLiveData<OneTimeValue<QuranModel>>()
    /**
     * Assigned inside the showRootWords coroutine before SHOW_ROOT_WORDS is posted.
     */
    lateinit var rootWordsAdapter: RootWordsAdapter
    var selectedRootWord: DalriBexModel? = null
    @JvmField var pageIndex = 0
    var rootWordIndex: Int? = null
    var rootWords: List<DalriBexModel>? = null
    /**
     * Holds the last pick from selectTranslation so that applyTranslation can publish it on the
     * main thread once the text update is done.
     */
    private var selectedTranslationType: TranslationAndTafseer? = null

    /**
     * Init blocks run in declaration order, so every field above already exists here.
     */
    init {
        // The callback is registered before the list is filled, so later changes to
        // selectedPosition reach it.
        selectedPosition.addOnPropertyChangedCallback(QuranModelChangeCallback(this))
        val quranModels = quranRepository.getQuranModels()
        // If getQuranModels returns null the list stays empty. Its size is then 0, not 1, so
        // isMultipleAyat stays true.
        quranModels?.forEach {
            quranList.get()?.add(QuranModel.getQuranObject(it))
        }
        isMultipleAyat.set(quranList.get()?.size != 1)
    }

    /**
     * Only "arabic" changes the Arabic size. Any other string changes the translation size. Each
     * call steps by 1f, and this code applies no bound.
     */
    fun decreaseFontSize(type: String) {
        if (type == "arabic") arabicFontSize.set(arabicFontSize.get() - 1f)
        else translationFontSize.set(translationFontSize.get() - 1f)
    }

    fun increaseFontSize(type: String) {
        if (type == "arabic") arabicFontSize.set(arabicFontSize.get() + 1f)
        else translationFontSize.set(translationFontSize.get() + 1f)
    }

    /**
     * Does nothing if no ayat or no translation is selected. isTranslationLoading is set before
     * the source is posted, and postValue lets callers be on any thread.
     */
    fun loadSelectedTranslation() {
        updateSelectedAyat()
        selectedAyat.get()?.let {
            selectedTranslation.get()?.let { _selectedTranslation ->
                val dataSource =
                    quranRepository.createTranslationMediaSource(it, _selectedTranslation, IoErrorHandler(1) as (java.io.IOException) -> Unit)
                isTranslationLoading.set(true)
                audioEvents.postValue(OneTimeValue(dataSource))

            }

        }
    }

    /**
     * Logs the change with the current and previous display names; previous is null when nothing
     * was chosen. It then closes the dialog and takes one of three paths: word-by-word navigation,
     * a direct choice that only reloads audio, or a background text update of every loaded ayat.
     */
    fun selectTranslation(translation: TranslationAndTafseer) {
        if (translation.tafseer) {
            analytics.handleEvent(
                AnalyticsModel(
                    mapOf(
                        "current_tafseer" to getDisplayName(translation),
                        "previous_tafseer" to selectedTranslation.get()?.let(::getDisplayName)
                    ),
                    "quran_detail_tafseer_changed"
                )
            )
        } else
            analytics.handleEvent(
                AnalyticsModel(
                    mapOf(
                        "current_translation" to getDisplayName(translation),
                        "previous_translation" to selectedTranslation.get()?.let(::getDisplayName)
                    ),
                    "quran_detail_translation_changed"
                )
            )
        eventsLiveData.setValue(OneTimeValue(QuranEvents.CLOSE_TRANSLATION_DIALOG))
        selectedTranslationType = translation
        if (translation === TranslationAndTafseer.WORD_BY_WORD_AYAT) {
            eventsLiveData.setValue(OneTimeValue(QuranEvents.NAV_WORD_BY_WORD))
            return
        }
        // With an empty propertyName no text update is run. The choice is applied at once and its
        // audio source is loaded.
        if (translation.propertyName.isEmpty()) {
            selectedTranslation.set(translation)
            loadSelectedTranslation()
            return
        }
        val list = quranList.get()
        if (list != null) {
            val current: TranslationAndTafseer
            val previous: TranslationAndTafseer
            // In both branches the first argument is a translation and the second is a tafseer.
            // The new pick replaces its own kind and the stored choice of the other kind is kept.
            // The !! throws if no translation is stored.
            if (translation.tafseer) {
                previous = quranRepository.getSelectedTranslation()!!
                current = translation
            } else {
                current = quranRepository.getSelectedExplanation()
                previous = translation
            }

            CoroutineScope(ioDispatcher).launch {
                applyTranslation(previous, current, list)
            }
        }

    }
    /**
     * Copies translation and tafseer from the returned models into the live list by index, so the
     * repository must return them in list order. getOrNull drops extras: with 3 returned models
     * and 2 list items, the third is ignored.
     */
    private suspend fun applyTranslation(
        previous: TranslationAndTafseer,
        current: TranslationAndTafseer,
        list: MutableList<QuranModel>
        ) {
            // Set from the IO thread and cleared on the main thread once the adapter has been
            // refreshed.
            isLoading.set(true)
            val ids = list.map { it.ayatId }
            val models = quranRepository.updateTranslation(previous, current, list) as List<QuranModel>
            models.forEachIndexed { index, model ->
                val item = quranList.get()?.getOrNull(index)
                item?.apply {
                    translation = model.translation
                    tafseer = model.tafseer
                }
            }

            // Adapter notification and setValue need the main thread.
            withContext(Dispatchers.Main) {
                selectedTranslationType?.let {
                    selectedTranslation.set(it)
                }
                translationAdapter.notifyDataSetChanged()
                eventsLiveData.setValue(OneTimeValue(QuranEvents.TRANSLATION_CHANGED))
                isLoading.set(false)
            }
        }

    /**
     * Fetches both catalogs, joins them, then splits the result by the tafseer flag into the two
     * lateinit lists.
     */
    fun setTranslationAdapter() {
        CoroutineScope(ioDispatcher).launch {
            val translations = CoroutineScope(ioDispatcher).async {
                quranRepository.getTranslationsList() + quranRepository.getExplanationsList()
            }
            val values = translations.await()
            translationList = ArrayList(values.filter { !it.tafseer })
            tafseerList = ArrayList(values.filter { it.tafseer })
        }
    }

    // Root Words
    fun showRootWords(navigateToDetail: Boolean) {
        updateSelectedAyat()
        CoroutineScope(ioDispatcher).launch {
            // Without a selected ayat the coroutine ends and SHOW_ROOT_WORDS is never posted.
            val ayat = selectedAyat.get() ?: return@launch
            val list = ayatRepository.fetchDalriBex(ayat.ayatId)
            rootWordsAdapter = RootWordsAdapter().apply {
                items = list
                notifyDataSetChanged()
                listener = object : RootWordsAdapter.OnWordClickListener {
                    override fun onWordClicked(
                        position: Int,
                        model: DalriBexModel
                    ) {
                        rootWords = list
                        rootWordIndex = position
                        if (navigateToDetail){
                            // A null or blank root posts NO_ROOT_FOUND and leaves selectedRootWord
                            // unchanged.
                            if (model.root.isNullOrBlank()){
                                eventsLiveData.setValue(OneTimeValue(QuranEvents.NO_ROOT_FOUND))
                                return
                            }
                            selectedRootWord = model
                            eventsLiveData.setValue(OneTimeValue(QuranEvents.NAV_TO_ROOT_WORD_DETAIL))
                        }else
                            eventsLiveData.setValue(OneTimeValue(QuranEvents.MOVE_TO_GRAMMAR))
                    }

                }
            }
            withContext(Dispatchers.Main) {
                eventsLiveData.setValue(OneTimeValue(QuranEvents.SHOW_ROOT_WORDS))
            }
        }
        // Sent at once, without waiting for the root words to load.
        TransportComponentFactory.sendSessionEvent("quran_detail_root_word",analytics)
    }


    fun updateSelectedAyat() {
        selectedAyat.set(quranList.get()?.get(selectedPosition.get()))
    }

    /**
     * Called off the main thread. It stores a one-item list in the repository, reads the list back
     * into quranList, marks the screen as showing a single ayat, and starts bookmark observation
     * for it.
     */
    suspend fun setAyatForNotification(ayatOfDay: AyatOfTheDayModel) {
        val quranModel = quranRepository.getQuranModel(ayatOfDay.suratNumber, ayatOfDay.ayatNumber) as QuranModel
        withContext(Dispatchers.Main) {
            val list = arrayListOf<QuranModel>()
            list.add(quranModel)
            quranRepository.setQuranModels(list)
            isMultipleAyat.set(false)
            quranList.set(quranRepository.getQuranModels().toMutableList())
            quranList.get()?.let{
                updateBookmarkStatus(it)
            }
        }

    }

    /**
     * Returns the launched Job.
     */
    fun setListForNotificationAyat() = CoroutineScope(ioDispatcher).launch {
        if (!notifier.isDbPresent()) notifier.copyBundledDb()
        withContext(Dispatchers.Main) {
            // UPDATE_COMPLETE is sent only once the bundled database is in place. Loading the ayat of the
            // day starts after that.
            splashEvents.setValue(OneTimeValue(SplashActions.UPDATE_COMPLETE))
            // Translation catalogs load in parallel. If getAyatOfTheDay returns null, no ayat is
            // loaded.
            setTranslationAdapter()
            quranRepository.getAyatOfTheDay()?.let {
                CoroutineScope(ioDispatcher).launch{ setAyatForNotification(it) }
            }
        }
    }

    /**
     * The parameter shadows the quranList field. On each emitted states map, keyed by ayatId, the
     * selected ayat's status is first reset to a default BookmarkUiModel. Then every item whose id
     * is in the map takes its state, so a selected ayat present in the map is overwritten right
     * away. The adapter is refreshed when each pass ends, and collection stops when viewModelScope
     * is cancelled.
     */
    fun updateBookmarkStatus(quranList: List<QuranModel>) {
        viewModelScope.launch {
            val ids = quranList.map { it.ayatId }
            quranRepository.observeBookmarks(ids).collect { states ->
                quranList.asFlow()
                    .onEach {
                        if (it == selectedAyat.get())
                            it.bookmarkStatus.value = BookmarkUiModel()
                    }
                    .filter { model -> model.ayatId in states }
                    .map { model ->
                        model.bookmarkStatus.value =
                            states[model.ayatId] ?: BookmarkUiModel()
                    }
                    .onCompletion { translationAdapter.notifyDataSetChanged() }
                    .launchIn(this)
            }
        }
    }

    /**
     * The Arabic and translation sizes read at construction are saved back through
     * setArabicFontSize and setTranslationFontSize.
     */
    override fun onCleared() {
        quranRepository.setArabicFontSize(arabicFontSize.get())
        quranRepository.setTranslationFontSize(translationFontSize.get())
        super.onCleared()
    }
}
