/*
 * Holds the state of a word-by-word Quran reading screen: the loaded words of a surah or para in
 * one translation, the selected word and its index, and the observable fields and one-time events
 * the UI binds to. getQuranDataForDetailScreen fills the translator list and calls getData.
 * getData either shows the words or asks for or starts a download, and WordByWordDownloadCollector
 * handles that download's results. currentSurah and readingMode must be set before loading,
 * because every word query reads them. The callbacks registered in init react to later changes of
 * contentLayoutId, selectedWordByWord and selectedWordIndex. Each user action (menu, audio, last
 * seen, filtering, deleting, root words) updates fields and emits a one-time event.
 */
package com.quatalin.quran.wordbyword

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.ThemeResolver
import app.analytics.util.TransportComponentFactory
import app.analytics2.ContentRouter
import app.data.AnalyticsDateHelper
import app.data.AnalyticsModel
import app.data.OneTimeValue
import timber.log.Timber
import app.namaz.data.TrackerTableAction
import app.repository.DalriBexRepository
import app.repository.FontSizeStore
import app.repository.QuranReadingRepository
import app.repository.WordByWordRepository
import app.wordbyword.ui.RootWordAdapter
import app.wordbyword.ui.SelectedWordListener
import app.wordbyword.ui.TranslationFilterListener
import app.wordbyword.ui.WordByWordAdapter
import app.wordbyword.ui.WordByWordListAdapter
import com.google.android.exoplayer2.source.MediaSource
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.common.enums.WordByWord
import com.quatalin.core.common.enums.WordByWordQuranEvents
import com.quatalin.core.models.DalriBexModel
import com.quatalin.core.models.LastSeenSource
import com.quatalin.core.models.QuranModel
import com.quatalin.core.models.QuranicWordModel
import com.quatalin.core.models.WordByWordAudioParams
import com.quatalin.core.models.WordByWordParaLastSeen
import com.quatalin.core.models.WordByWordSurahLastSeen
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import java.util.Date

class WordByWordViewModel(
    val clock: AnalyticsDateHelper,
    val wordByWordRepository: FontSizeStore,
    val analyticsTracker: ContentRouter,
    val settingsStore: ThemeResolver,
    val translationRepository: WordByWordRepository,
    private val quranDataRepository: QuranReadingRepository,
    private val rootWordsRepository: DalriBexRepository,
) : ViewModel() {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * This is read once at construction, so later changes to the stored font size are not reflected here.
     */
    @JvmField val fontScale = ObservableFloat(wordByWordRepository.fontSize)

    /**
     * Holds a para number when readingMode is PARA; both load paths pass it to the repository
     * unchanged.
     */
    var currentSurah = 0
    var readingMode = ReadingQuranEnum.SURAH

    @JvmField val quranicWords = ObservableField<List<QuranicWordModel>>()
    /**
     * Starts from the repository's stored type. Later changes run
     * WordByWordPropertyChangedCallback, including the fallback set by proceedToDeleteTranslation.
     */
    @JvmField val selectedWordByWord = ObservableField<WordByWord>(translationRepository.wordByWordType)
    @JvmField val dataLoaded = ObservableBoolean()

    @JvmField val contentLayoutId = ObservableInt(2131362799)

    val wordByWordAdapter = WordByWordListAdapter()
    /**
     * Assigned only in showRootWords, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootWordsAdapter: RootWordAdapter
    lateinit var translationListAdapter: WordByWordAdapter

    @JvmField val eventsLiveData = MutableLiveData<OneTimeValue<WordByWordQuranEvents>>()
    /**
     * openMenu sets this, and each change runs SelectedWordListener. getData and the download
     * collector clamp it to the loaded words.
     */
    val selectedWordIndex = ObservableInt(0)
    /** The share text of the selected word's translations (the word menu's share action builds it). */
    lateinit var textBuilder: StringBuilder
    @JvmField val selectedWord = ObservableField<QuranicWordModel>()
    /** The word whose ayat the word menu's bookmark row bookmarks, or unbookmarks (ScreenEventHandler). */
    @JvmField val wordSelectedEvents = MutableLiveData<OneTimeValue<QuranicWordModel>>()

    var dalriBex: DalriBexModel? = null

    val audioSourceEvents = MutableLiveData<OneTimeValue<MediaSource>>()

    /**
     * Refilled from the repository by getQuranDataForDetailScreen and after a successful insert;
     * filterTranslationsByLanguage filters from it.
     */
    @JvmField val allWordByWords = arrayListOf<WordByWord>()
    /** The number picker's current value (PickerBinding writes it, PickerClickListener applies it). */
    @JvmField var wordIndex = 0
    var selectedTranslator: WordByWord? = null

    /**
     * Written by WordByWordDownloadCollector: a fixed number paired with the formatted progress
     * text.
     */
    val progressMessage = MutableLiveData<Pair<Int, String>>()

    /**
     * Property-changed callbacks fire only on later changes, so the values these fields hold at
     * construction do not trigger them.
     */
    init {
        wordByWordAdapter.viewModel = this
        translationListAdapter = WordByWordAdapter(arrayListOf<Any>(), this)
        contentLayoutId.addOnPropertyChangedCallback(
            TranslationFilterListener(
                this@WordByWordViewModel,
            ),
        )
        selectedWordByWord.addOnPropertyChangedCallback(
            WordByWordPropertyChangedCallback(
                this@WordByWordViewModel,
            ),
        )
        selectedWordIndex.addOnPropertyChangedCallback(SelectedWordListener(this))
    }

    /**
     * The two coroutines run independently: the word load below does not wait for the quran models
     * to be stored.
     */
    fun getQuranDataForDetailScreen() {
        CoroutineScope(ioDispatcher).launch {
            quranDataRepository.setQuranModels(quranDataRepository.getReadingItems(currentSurah, readingMode).filterIsInstance<QuranModel>())
        }
        viewModelScope.launch {
            allWordByWords.clear()
            allWordByWords.addAll(translationRepository.getWordByWordTypes())
            // Passes false, so a translation with no stored words makes the screen ask the user
            // instead of downloading.
            selectedWordByWord.get()?.let { getData(it, false) }
        }
    }

    /**
     * Loads the words of currentSurah (a para in PARA mode) in translator's text into the pages.
     * With no stored words the translation is downloaded again if downloadIfMissing is set, else
     * the user is asked to download it.
     */
    suspend fun getData(translator: WordByWord, downloadIfMissing: Boolean) {
        val words = if (readingMode != ReadingQuranEnum.PARA) {
            translationRepository.getWordsForAyat(currentSurah, translator)
        } else {
            translationRepository.loadWordsForAyat(currentSurah, translator)
        }
        // Null and empty are treated alike here. The return keeps the previous words and
        // dataLoaded as they were.
        if (words.isNullOrEmpty()) {
            if (downloadIfMissing) {
                startDownloadingTextTranslation()
            } else {
                eventsLiveData.value = OneTimeValue(WordByWordQuranEvents.ASK_TO_DOWNLOAD)
            }
            return
        }
        // words is non-empty at this point, so lastIndex is at least 0; for example, an index of
        // 10 with 8 words selects words[7] below.
        quranicWords.set(words)
        // The selected index's word, as after a download: a menu opened on the index the screen starts at (no change
        // for SelectedWordListener) still has its word.
        selectedWord.set(words[minOf(selectedWordIndex.get(), words.lastIndex)])
        wordByWordAdapter.words = words
        wordByWordAdapter.notifyDataSetChanged()
        dataLoaded.set(true)
    }

    /**
     * position must parse as an Int, otherwise toInt throws NumberFormatException inside the
     * coroutine.
     */
    fun openMenu(position: String) {
        viewModelScope.launch {
            selectedWordIndex.set(position.toInt())
            // The bookmark status is the first value from observeBookmark, read once when the menu
            // opens, not observed afterwards.
            selectedWord.get()?.apply {
                ayatId?.let {
                    bookmarkStatus.value =
                        quranDataRepository.observeBookmark(it.toInt()).flowOn(Dispatchers.IO).first()
                }
                selectedWord.set(this)
            }
            // postValue delivers OPEN_MAIN_MENU later on the main thread, after the bookmark
            // lookup above has finished.
            eventsLiveData.postValue(OneTimeValue(WordByWordQuranEvents.OPEN_MAIN_MENU))
        }
    }

    fun playWordByWordAudio() {
        // The menu is closed even when no translator is selected and nothing plays.
        eventsLiveData.value = OneTimeValue(WordByWordQuranEvents.CLOSE_MAIN_MENU)
        selectedWordByWord.get()?.apply {
            // A null or blank URL counts as no audio.
            if (this.audioPlaybackUrl?.isNotBlank() == true) {
                // The range runs from the selected index to the end; for example, index 3 with 10
                // words plays indices 3 to 9. An index at or past the size gives an empty range.
                quranicWords.get()?.let {
                    // Plays from the selected word up to the end of the loaded words
                    audioSourceEvents.postValue(
                        OneTimeValue(
                            translationRepository.createWordAudioSource(
                                WordByWordAudioParams(
                                    this,
                                    selectedWordIndex.get() until it.size,
                                    it,
                                ),
                                {},
                                {},
                            ),
                        ),
                    )
                }
            } else {
                eventsLiveData.value = OneTimeValue(WordByWordQuranEvents.AUDIO_NOT_AVAILABLE)
            }
        }
    }

    /**
     * Does nothing without a selected word. The save runs in a coroutine, while the analytics
     * event and menu events below run at once, without waiting for it.
     */
    fun setLastSeen() {
        selectedWord.get()?.let {
            viewModelScope.launch {
                if (readingMode == ReadingQuranEnum.PARA) {
                    // In para mode, suratId is stored with the para number.
                    quranDataRepository.saveLastSeen(
                        WordByWordParaLastSeen(
                            paraNumber = it.paraId.toString(),
                            suratNumber = it.suratId.toString(),
                            ayatNumber = it.ayatNumber.toString(),
                            source = "WORD_BY_WORD_PARA",
                            position = selectedWordIndex.get(),
                            timeStamp = Date(),
                        ),
                        LastSeenSource.WORD_BY_WORD_PARA.ordinal.toString(),
                    )
                } else {
                    quranDataRepository.saveLastSeen(
                        WordByWordSurahLastSeen(
                            suratNumber = it.suratId.toString(),
                            ayatNumber = it.ayatNumber.toString(),
                            source = "WORD_BY_WORD_SURAH",
                            position = selectedWordIndex.get(),
                            timeStamp = Date(),
                        ),
                        LastSeenSource.WORD_BY_WORD_SURAH.ordinal.toString(),
                    )
                }
            }
            // reference joins the surah and ayat numbers; for example, surah 2, ayat 255 gives
            // "2-255".
            analyticsTracker.handleEvent(
                AnalyticsModel(
                    linkedMapOf(
                        "reference" to "${selectedWord.get()?.suratId}-${selectedWord.get()?.ayatNumber}",
                        "source" to "word_by_word",
                    ),
                    "marked_quran_last_seen",
                ),
            )
            // Both events use synchronous setValue, so active observers receive CLOSE_MAIN_MENU
            // and then LAST_SEEN_SET.
            eventsLiveData.value = OneTimeValue(WordByWordQuranEvents.CLOSE_MAIN_MENU)
            eventsLiveData.value = OneTimeValue(WordByWordQuranEvents.LAST_SEEN_SET)
        }
    }

    fun filterTranslationsByLanguage(language: Language) {
        val filteredList = mutableListOf<WordByWord>()
        // Only English, Urdu and Hindi are filtered. Any other language leaves the list empty, but
        // the selection dialog still opens.
        when (language) {
            Language.ENGLISH -> {
                filteredList.addAll(
                    allWordByWords.filter { it.language == Language.ENGLISH },
                )
            }

            Language.URDU -> {
                filteredList.addAll(
                    allWordByWords.filter { it.language == Language.URDU },
                )
            }

            Language.HINDI -> {
                filteredList.addAll(
                    allWordByWords.filter { it.language == Language.HINDI },
                )
            }

            else -> {}
        }
        translationListAdapter.updateWords(filteredList)
        eventsLiveData.value = OneTimeValue(WordByWordQuranEvents.OPEN_TRANSLATION_SELECTION_DIALOG)
    }

    fun startDownloadingTextTranslation() {
        // The dialog is requested before the coroutine starts. Its close comes from the collector
        // on an error or a finished insert.
        eventsLiveData.postValue(OneTimeValue(WordByWordQuranEvents.SHOW_PROGRESS_DIALOG))
        viewModelScope.launch {
            Timber.tag("WordByWord")
            Timber.d("Function start")
            // The translator is read when the coroutine runs. The collector's emit handles each
            // download result in order.
            selectedWordByWord.get()?.let { word ->
                translationRepository.downloadAndInsertTranslation(word)
                    .collect(WordByWordDownloadCollector(this@WordByWordViewModel))
            }
        }
    }

    /**
     * Clears the stored words, then marks the matching adapter entry as not downloaded so the list
     * shows it as removed.
     */
    fun proceedToDeleteTranslation(wordByWord: WordByWord) {
        viewModelScope.launch {
            translationRepository.clearWordByWord(wordByWord)
            (translationListAdapter.words.find { it == wordByWord } as? WordByWord)?.downloaded = false
            // Fall back to the default translator of the same language
            if (selectedWordByWord.get() == wordByWord && selectedWordByWord.get()?.language == Language.URDU) {
                // Only a selected Urdu or Hindi translator falls back; deleting the selected
                // translator of any other language leaves the selection as it is. Setting the
                // field runs WordByWordPropertyChangedCallback.
                selectedWordByWord.set(WordByWord.FARHAT)
            } else if (selectedWordByWord.get() == wordByWord && selectedWordByWord.get()?.language == Language.HINDI) {
                selectedWordByWord.set(WordByWord.FARHAT_HINDI)
            }
            translationListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The analytics event is sent before the lookup. Nothing further happens when there is no
     * selected word or its ayatId is null.
     */
    fun showRootWords() {
        TransportComponentFactory.sendSessionEvent("click_root", analyticsTracker)
        CoroutineScope(ioDispatcher).launch {
            selectedWord.get()?.let {
                it.ayatId?.let {
                    val rootWords = rootWordsRepository.fetchDalriBex(it.toInt())
                    val adapter = RootWordAdapter(this@WordByWordViewModel)
                    adapter.rootWords = rootWords
                    adapter.notifyDataSetChanged()
                    // Assigned before SHOW_ROOT_WORDS is sent, so observers of that event can read
                    // rootWordsAdapter.
                    rootWordsAdapter = adapter
                    // LiveData.setValue must run on the main thread, hence the switch from the IO
                    // coroutine.
                    withContext(Dispatchers.Main) {
                        eventsLiveData.value = OneTimeValue(WordByWordQuranEvents.SHOW_ROOT_WORDS)
                    }
                }
            }
        }
    }

    val selectedWordEvents = MutableLiveData<OneTimeValue<QuranicWordModel>>()
    /**
     * Exposes selectedWordEvents read-only, so outside code can observe it but not post to it.
     */
    val wordByWordEvents: LiveData<OneTimeValue<QuranicWordModel>> = selectedWordEvents
}
