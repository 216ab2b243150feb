package com.quatalin.quran.search

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.ThemeResolver
import app.analytics2.ContentRouter
import app.data.OneTimeValue
import app.inject.LazyServiceHolder
import app.quran.search.SearchAlriroSpinnerAdapter
import app.quran.search.HeaderAndTafseerAdapter
import androidx.databinding.Observable
import com.quatalin.core.common.enums.Language
import app.repository.AiFabRepository
import app.repository.AlriroRepository
import app.repository.DalriBexRepository
import app.repository.QuranReadingRepository
import app.repository.QuranSearchRepository
import com.quatalin.R
import com.quatalin.alriro.AlriroSearchResult
import com.quatalin.alriro.AlriroViewModel
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroSearchType
import com.quatalin.core.common.enums.AlriroType
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.common.enums.SearchScreen
import com.quatalin.core.common.enums.SearchTypes
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.AlriroSearchParams
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.core.models.ArabicWithTranslation
import com.quatalin.core.models.QuranModel
import com.quatalin.core.models.QuranSearchParams
import com.quatalin.core.models.QuranSearchResults
import com.quatalin.core.models.SearchUiModel
import com.quatalin.core.models.SelectedAlriroModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The search screen's view model in the form QuranSearchActivity, its observers and the Koin
 * definition (SearchDefinitions) use. QuranSearchViewModel.kt beside it is an older version of
 * this class and is not built.
 */
class QuranSearchViewModel(
    @JvmField val policyTrigger: LazyServiceHolder,
    @JvmField val appSettings: ThemeResolver,
    @JvmField val quranRepository: QuranSearchRepository,
    @JvmField val alriroRepository: AlriroRepository,
    private val dalriBexRepository: DalriBexRepository,
    private val quranReadingRepository: QuranReadingRepository,
    @JvmField val context: Context,
    private val contentRouter: ContentRouter,
    private val aiFabRepository: AiFabRepository
) : ViewModel() {

    /** The input errors SearchBindings.bindError turns into messages. */
    enum class InputErrorType { ALRIRO_NUMBER, SEARCH_KEY, NO_RECORD_FOUND, VALID_NUMBER, VALID_AYAT }

    var alriroViewModel: AlriroViewModel? = null
    lateinit var quranSearchParams: QuranSearchParams
    var alriroSearchParams: AlriroSearchParams? = null
    val alriroParams: AlriroSearchParams? get() = alriroSearchParams
    var searchScreen: SearchScreen = SearchScreen.QURAN
    @JvmField val searchType = ObservableField(SearchTypes.QURAN)
    @JvmField val selectedTranslation = MutableLiveData<TranslationAndTafseer?>()
    @JvmField val searchText = MutableLiveData<String?>()
    /** The string id of the title and its count, e.g. (no_of_records_found, 12). */
    @JvmField val toolbarTitle = MutableLiveData<Pair<Int, Int?>>()
    @JvmField val selectedAlriroNo = ObservableInt()
    /** Zero-based surah of a search by verse. */
    @JvmField val surahIndex = ObservableInt()
    @JvmField val isProgressVisible = ObservableBoolean(false)
    @JvmField val inputError = ObservableField<InputErrorType?>()
    var quranModels: MutableList<QuranModel>? = null
    val quranResults: List<QuranModel>? get() = quranModels
    /** -1 means no result is selected. */
    var selectedPosition = -1
    var alriroResultsByType: HashMap<AlriroType, List<AlriroWithTranslation>>? = null
    @JvmField val rootWordResults = MutableLiveData<List<ArabicWithTranslation>>()
    var searchJob: Job? = null

    @JvmField val events = MutableLiveData<OneTimeValue<QuranEvents>>()
    @JvmField val rootWordNavigationEvent = MutableLiveData<OneTimeValue<QuranEvents>>()
    @JvmField val navigateToReadingEvent = MutableLiveData<OneTimeValue<QuranEvents>>()
    @JvmField val promoActionEvent = MutableLiveData<OneTimeValue<QuranEvents>>()
    /** Carries whether a Quran search is active in the reader. */
    @JvmField val activityEvent = MutableLiveData<OneTimeValue<Boolean>>()
    @JvmField val actionEvent = MutableLiveData<OneTimeValue<QuranSearchParams>>()
    @JvmField val activityActionEvent = MutableLiveData<OneTimeValue<QuranSearchParams>>()

    /** Every book, ordered by book number; ALL is first. */
    val alriroSelectionAdapter = SearchAlriroSpinnerAdapter(this, appSettings.isDarkModeActive()).apply {
        AlriroEnum.values().sortedBy { it.number }.forEach { items.add(SelectedAlriroModel(ObservableBoolean(false), it)) }
    }

    init {
        selectedTranslation.value = quranReadingRepository.getSelectedTranslation()
    }

    fun selectTranslator(item: TranslationAndTafseer) {
        selectedTranslation.value = item
    }

    /** The books checked in the selection, ALL left out. */
    fun getSelectedAlriro(): List<AlriroEnum> =
        alriroSelectionAdapter.items.filter { it.isChecked.get() && it.alriroEnum != AlriroEnum.ALL }.map { it.alriroEnum }

    /**
     * Searches the Quran. fromResultScreen pushes the results to the reader on arrival; otherwise
     * the first answer also asks the activity to open the reader.
     */
    fun searchQuran(params: QuranSearchParams, fromResultScreen: Boolean) {
        quranSearchParams = params
        if (params.textToBeSearch.isNullOrBlank()) {
            inputError.set(InputErrorType.SEARCH_KEY)
            return
        }
        if (params.query.isEmpty()) params.query = params.textToBeSearch.orEmpty()
        if (params.translation == null) params.translation = selectedTranslation.value
        searchType.set(SearchTypes.QURAN)
        isProgressVisible.set(true)
        quranModels = ArrayList()
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            quranRepository.searchInQuran(params).collect { result ->
                isProgressVisible.set(false)
                when (result) {
                    is QuranSearchResults.SearchResults -> {
                        result.translator?.let { if (selectedTranslation.value != it) selectTranslator(it) }
                        quranModels = result.searchResults.filterIsInstance<SearchUiModel.QuranResults>()
                            .flatMap { it.quranResults }.toMutableList()
                    }
                    is QuranSearchResults.QuranResults -> {
                        result.translator?.let { if (selectedTranslation.value != it) selectTranslator(it) }
                        quranModels?.addAll(result.searchResults)
                    }
                    is QuranSearchResults.Error -> inputError.set(InputErrorType.NO_RECORD_FOUND)
                    else -> return@collect
                }
                if (quranModels.isNullOrEmpty()) {
                    inputError.set(InputErrorType.NO_RECORD_FOUND)
                } else {
                    inputError.set(null)
                    quranRepository.setSearchActive(true)
                    activityEvent.value = OneTimeValue(true)
                }
                updateQuranSearchResults()
                if (!fromResultScreen) navigateToReadingEvent.value = OneTimeValue(QuranEvents.NAVIGATE_TO_READING_QURAN)
            }
        }
    }

    /** Hands the found verses to the reader and shows their count in the title. */
    fun updateQuranSearchResults() {
        val list = quranModels ?: return
        promoActionEvent.value = OneTimeValue(QuranEvents.SET_READING_QURAN_PARAMS)
        toolbarTitle.value = Pair(R.string.no_of_records_found, list.size)
    }

    /** Looks the root word up and opens the root-word results when there are any. */
    fun searchRootWord(params: QuranSearchParams) {
        quranSearchParams = params
        searchType.set(SearchTypes.BY_ROOT_WORD)
        if (params.textToBeSearch.isNullOrEmpty()) {
            inputError.set(InputErrorType.SEARCH_KEY)
            return
        }
        isProgressVisible.set(true)
        searchJob = viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val list = withContext(Dispatchers.IO) { quranRepository.searchByRootWords(params) } as List<ArabicWithTranslation>
            isProgressVisible.set(false)
            rootWordResults.value = list
            if (list.isEmpty()) {
                inputError.set(InputErrorType.NO_RECORD_FOUND)
            } else {
                inputError.set(null)
                toolbarTitle.value = Pair(R.string.no_of_records_found, list.size)
                rootWordNavigationEvent.value = OneTimeValue(QuranEvents.NAV_TO_ROOT_WORDS)
            }
        }
    }

    /** Searches the alriro books of params and hands the grouped results to the alriro screen. */
    fun searchAlriro(params: AlriroSearchParams) {
        alriroSearchParams = params
        isProgressVisible.set(true)
        searchJob = viewModelScope.launch {
            alriroRepository.alriroSearchedList(params, params.language) { result ->
                viewModelScope.launch(Dispatchers.Main) {
                    when (result) {
                        is AlriroSearchResult.Loading -> isProgressVisible.set(result.isLoading == true)
                        is AlriroSearchResult.Error -> inputError.set(InputErrorType.NO_RECORD_FOUND)
                        is AlriroSearchResult.Success -> {
                            val data = result.data ?: hashMapOf()
                            alriroResultsByType = data
                            val count = data[AlriroType.ALL]?.size ?: 0
                            inputError.set(if (count == 0) InputErrorType.NO_RECORD_FOUND else null)
                            toolbarTitle.value = Pair(R.string.no_of_records_found, count)
                            alriroViewModel?.setAlriroSearchParams(params)
                            alriroViewModel?.updateSearchListAdapter(data, params)
                        }
                    }
                }
            }
        }
    }

    /** The search action for the current search type and searchText. */
    fun performSearch() {
        val query = searchText.value?.trim()
        if (query.isNullOrEmpty()) {
            inputError.set(InputErrorType.SEARCH_KEY)
            return
        }
        when (val type = searchType.get()) {
            SearchTypes.BY_ROOT_WORD -> searchRootWord(QuranSearchParams().apply { textToBeSearch = query })
            SearchTypes.ALRIRO, SearchTypes.ALRIRO_ARABIC, SearchTypes.BY_ALRIRO_RAVI, SearchTypes.BY_ALRIRO_NUMBER -> {
                val books = getSelectedAlriro()
                if (books.isEmpty()) {
                    events.value = OneTimeValue(QuranEvents.EMPTY_SELECTED_ALRIRO_BOOK_LIST)
                    return
                }
                val searchBy = when (type) {
                    SearchTypes.ALRIRO_ARABIC -> AlriroSearchType.ARABIC
                    SearchTypes.BY_ALRIRO_RAVI -> AlriroSearchType.RAVI
                    SearchTypes.BY_ALRIRO_NUMBER -> AlriroSearchType.ALRIRO_NUMBER
                    else -> AlriroSearchType.TEXT
                }
                val params = AlriroSearchParams(searchBy, books, query)
                if (type == SearchTypes.BY_ALRIRO_NUMBER) {
                    if (query.toIntOrNull() == null) {
                        inputError.set(InputErrorType.VALID_NUMBER)
                        return
                    }
                    alriroSearchParams = params
                    if (books.none { it.totalAlriro >= query.toInt() }) {
                        inputError.set(InputErrorType.ALRIRO_NUMBER)
                        return
                    }
                    inputError.set(null)
                    alriroViewModel?.searchByAlriroNumber(params, params.language)
                } else {
                    searchAlriro(params)
                }
            }
            SearchTypes.BY_VERSE -> {
                // The surah at index 8 is counted one verse lower.
                val ayatNumber = query.toIntOrNull()?.let { if (surahIndex.get() == 8) it - 1 else it }
                if (ayatNumber == null) {
                    inputError.set(InputErrorType.VALID_NUMBER)
                    return
                }
                viewModelScope.launch {
                    if (ayatNumber > quranReadingRepository.getAyatCount(surahIndex.get() + 1)) {
                        events.value = OneTimeValue(QuranEvents.NO_AYAT_ERROR)
                        inputError.set(InputErrorType.VALID_AYAT)
                    } else {
                        inputError.set(null)
                        events.value = OneTimeValue(QuranEvents.NAV_BY_AYAT)
                    }
                }
            }
            else -> searchQuran(QuranSearchParams().apply {
                textToBeSearch = query
                this.query = query
                translation = selectedTranslation.value
            }, false)
        }
    }

    /* The translator sheet (QuranSearchFragment2, fragment_search_translation_name_list_dialog). */

    /** The downloaded translations and tafseers the sheet offers. */
    var translations: List<TranslationAndTafseer>? = null

    /** The languages of those, one entry each (the sheet's spinner). */
    @JvmField val spinnerItems = ObservableField<List<Language>>()

    /** The spinner's position in spinnerItems; a change lists that language's translators. */
    @JvmField val selectedLanguageIndex = ObservableInt().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = loadTranslationList()
        })
    }

    /** The sheet's list: a translation header and rows, then a tafseer header and rows when there are any. */
    @JvmField val searchAdapter = HeaderAndTafseerAdapter().also { it.viewModel = this }

    /** Loads the downloaded translators and lists those of the selected language. */
    fun loadData() {
        viewModelScope.launch {
            translations = withContext(Dispatchers.IO) { quranReadingRepository.getTranslationsList().filter { it.downloaded } }
            spinnerItems.set(translations?.map { it.language }?.distinct())
            loadTranslationList()
        }
    }

    fun loadTranslationList() {
        val language = spinnerItems.get()?.getOrNull(selectedLanguageIndex.get())
        val items = translations?.filter { it.language == language }.orEmpty()
        val rows = ArrayList<Any>()
        rows.add(R.string.translation)
        rows.addAll(items.filter { !it.tafseer })
        val tafseers = items.filter { it.tafseer }
        if (tafseers.isNotEmpty()) {
            rows.add(R.string.tafseer)
            rows.addAll(tafseers)
        }
        searchAdapter.items = rows
        searchAdapter.notifyDataSetChanged()
    }
}
