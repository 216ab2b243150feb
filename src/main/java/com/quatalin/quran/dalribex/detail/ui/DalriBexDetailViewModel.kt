/*
 * Loads and prepares the detail screen for one tapped Arabic word. It fetches substring
 * suggestions and a root search on the IO dispatcher, groups the root results by lemma into header
 * items with highlighted snippets, and publishes counts and the root detail.
 * setStateEvent(FetchDetails) stores currentWord and starts fetchRootWordDetails, which fills
 * similarWords, exactWords, rootWords, headerItems, resultCount and rootWordDetail. selectTab
 * later re-filters those lists into displayedItems and signals the UI through events. filterWords
 * reads currentWord (and selectedLemma for the lemma tab), so it is meant to run after a fetch has
 * stored a word.
 */
package com.quatalin.quran.dalribex.detail.ui

import adapter.DerivedWordHeader
import adapter.DerivedWordItem
import app.analytics2.ContentRouter as AnalyticsTracker
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.BackgroundColorSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quatalin.core.common.enums.ArabicWordsDetailEvents
import com.quatalin.core.models.ArabicRootWordDetail
import com.quatalin.core.models.ArabicWithTranslation
import com.quatalin.core.models.DalriBexModel
import com.quatalin.core.models.AyatInfoWithArabic
import com.quatalin.core.models.DerivedWord
import com.quatalin.core.models.QuranSearchParams
import app.ads.ThemeResolver as AppTheme
import app.data.AnalyticsModel as AnalyticsEvent
import app.data.OneTimeValue as Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.data2.DalriBexRepository as ArabicWordRepository
import app.data2.SearchRepository

class DalriBexDetailViewModel : ViewModel(), KoinComponent {
    sealed class DetailAction {
        /**
         * The only action setStateEvent handles; it carries the word whose details are loaded.
         */
        data class FetchDetails(val data: DalriBexModel) : DetailAction()
    }

    // Keep current searched word data, so it can be used in different part
    var currentWord:DalriBexModel? = null
    /**
     * Lemma matched by the sameRootType filter, set when a derived-word item is tapped; while
     * null, that filter matches only words whose lemma is also null.
     */
    var selectedLemma:String? = null

    @JvmField
    val loading = ObservableBoolean()
    @JvmField
    val similarType = "TYPE_SIMILAR"
    @JvmField
    val exactType = "TYPE_EXACT"
    @JvmField
    val sameAyatRootType = "TYPE_SAME_AYAT_ROOT"
    @JvmField
    val sameRootType = "TYPE_SAME_ROOT"
    /**
     * Starts on the lemma tab, whose content comes from headerItems rather than displayedItems.
     */
    @JvmField
    var selectedType = ObservableField<String>(sameRootType)

    private val dalriBexRepository by inject<ArabicWordRepository>()
    private val searchRepository by inject<SearchRepository>()
    private val analytics by inject<AnalyticsTracker>()
    private val themeManager by inject<AppTheme>()

    /**
     * The four lists stay empty until fetchRootWordDetails finishes, so selecting a tab earlier
     * shows nothing.
     */
    var similarWords: List<ArabicWithTranslation> = ArrayList()
    var exactWords: List<ArabicWithTranslation> = ArrayList()
    var rootWords: List<ArabicWithTranslation> = ArrayList()
    var ayatWords: List<ArabicWithTranslation> = ArrayList()
    /**
     * Maps ayatId to the dalriBex text of the words matched by the last filterWords call; ayats
     * with no match still get an empty entry, and a repeated ayatId overwrites the earlier entry.
     */
    val wordsByAyat = HashMap<Int, List<String>>()
    /**
     * Rebuilt on every fetch: one header per lemma, sorted by lemma name.
     */
    val headerItems = ArrayList<DerivedWordHeader>()

    /** The counts as the detail panel's binding reads them: roots = ayats of the root search, lemmas = derived forms. */
    open class DalriBexDetailStats(
        @JvmField val similarCount: Int, @JvmField val exactCount: Int, @JvmField val rootCount: Int, @JvmField val lemmaCount: Int,
    )

    /**
     * Passes countSameAyatRoot as rootCount and countTotalRoot as lemmaCount to the parent's
     * fields.
     */
    data class ResultCount(
        val countSimilar: Int, val countExact: Int, val countSameAyatRoot:Int, val countTotalRoot: Int,
    ) : DalriBexDetailStats(countSimilar, countExact, countSameAyatRoot, countTotalRoot)

    @JvmField
    val resultCount = ObservableField<ResultCount>(ResultCount(countSimilar = 0, countExact = 0, countSameAyatRoot = 0, countTotalRoot = 0))

    @JvmField
    var events = MutableLiveData<Event<ArabicWordsDetailEvents>>()
    val stringEvents = MutableLiveData<Event<String>>()

    /**
     * Only selectTab refills this, and only for the similar, exact and same-ayat-root tabs; the
     * lemma tab leaves it unchanged.
     */
    val displayedItems = arrayListOf<AyatInfoWithArabic>()
    /**
     * Ids of the words matched by the last filterWords call; the similar branch adds none.
     */
    val wordIds = arrayListOf<Int>()

    /**
     * Clears wordIds and wordsByAyat first so both reflect only this call, then walks every ayat
     * in data and collects the words that match the tab's rule.
     */
    fun filterWords(type: String, data: List<ArabicWithTranslation>): ArrayList<AyatInfoWithArabic> {
        val ret = arrayListOf<AyatInfoWithArabic>()
        wordIds.clear()
        wordsByAyat.clear()

        if(type == similarType) {
            data.forEachIndexed { _, it ->
                val wordsAayats = ArrayList<String>()
                // Similar matching is a substring test on the unvocalised text; indexOf gives the
                // first position equal to the word, which becomes the centre of the snippet.
                currentWord?.let { current ->
                    it.arabicWords.filter {
                        it.arabicWithoutAeraabArabic.contains(current.arabicWithoutAeraabArabic)
                    }.forEach { word ->
                        wordsAayats.add(word.dalriBex)
                        val info = buildHighlightedInfo(it, it.arabicWords.indexOf(word), word)
                        ret.add(info)
                    }
                }
                wordsByAyat[it.quran.ayatId] = wordsAayats
            }
        }else if(type == exactType) {
            data.forEachIndexed { _, it ->
                val wordsAayats = ArrayList<String>()
                it.arabicWords.forEachIndexed { index, word ->
                    if (word.arabicWithoutAeraabArabic.contentEquals(currentWord!!.arabicWithoutAeraabArabic)) {
                        wordsAayats.add(word.dalriBex)
                        wordIds.add(word.id)
                        val info = buildHighlightedInfo(it, index, word)
                        ret.add(info)
                    }
                }
                wordsByAyat[it.quran.ayatId] = wordsAayats
            }
        }else if(type == sameAyatRootType) {
            data.forEachIndexed { _, it ->
                val wordsAayats = ArrayList<String>()
                it.arabicWords.forEachIndexed { index, word ->
                    if (word.root!!.contentEquals(currentWord!!.root.toString())) {
                        wordIds.add(word.id)
                        wordsAayats.add(word.dalriBex)
                        val info = buildHighlightedInfo(it, index, word)
                        ret.add(info)
                    }
                }
                wordsByAyat[it.quran.ayatId] = wordsAayats
            }
        }else if(type == sameRootType) {
            // The lemma branch builds no snippets, so it returns an empty list and only fills
            // wordIds and wordsByAyat.
            data.forEachIndexed { _, it ->
                val wordsAayats = ArrayList<String>()
                it.arabicWords.forEach { word ->
                    if(word.lemma == selectedLemma) {
                        wordIds.add(word.id)
                        wordsAayats.add(word.dalriBex)
                    }
                }
                wordsByAyat[it.quran.ayatId] = wordsAayats
            }
        }
        return ret
    }

    /**
     * Builds a snippet of up to two words before and two after the searched word, appended with no
     * separator, and highlights only the searched word; for index 0 in a five-word ayat,
     * getOrNull(-2) and getOrNull(-1) give null, so the snippet is words 0, 1 and 2.
     */
    fun buildHighlightedInfo(
        ayat: ArabicWithTranslation, index: Int, searchedWord: DalriBexModel,
    ): AyatInfoWithArabic {
        val builder = SpannableStringBuilder()
        val word2 = ayat.arabicWords.getOrNull(index-2)
        word2?.let {
            builder.append(it.dalriBex)
        }

        val word1 = ayat.arabicWords.getOrNull(index-1)
        word1?.let {
            builder.append(it.dalriBex)
        }

        // Records where the searched word starts; with preceding words of lengths 3 and 4, start
        // is 7, and a five-character word makes the end 12.
        val middleStartIndex = builder.length
        builder.append(searchedWord.dalriBex)
        val middleEndIndex = builder.length

        val next1 = ayat.arabicWords.getOrNull(index + 1)
        next1?.let { builder.append(it.dalriBex) }

        val next2 = ayat.arabicWords.getOrNull(index + 2)
        next2?.let { builder.append(it.dalriBex) }

        // The highlight colour follows the theme: a fixed ARGB colour in dark mode, plain yellow
        // otherwise.
        val highlightColor = if (themeManager.isDarkModeActive()) Color.parseColor("#aa0e6e11") else Color.YELLOW

        // With exclusive-exclusive flags, text inserted later at either edge of the span is not
        // highlighted.
        builder.setSpan(
            BackgroundColorSpan(highlightColor),
            middleStartIndex,
            middleEndIndex,
            SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        return AyatInfoWithArabic(ayat.quran, searchedWord, builder)
    }

    /**
     * Sets selectedType before branching, so the binding updates even for the lemma tab, which
     * only emits SHOW_ROOTS_VIEW because its list is already in headerItems.
     */
    fun selectTab(type:String) {
        selectedType.set(type)
        if(type == similarType) {
            displayedItems.clear()
            displayedItems.addAll(filterWords(type, similarWords))
            // LiveData.setValue must be called on the main thread.
            events.value = Event(ArabicWordsDetailEvents.UPDATE_DATA)
            analytics.handleEvent(AnalyticsEvent("syntax_tab_similar", null))
        }else if(type == exactType) {
            displayedItems.clear()
            displayedItems.addAll(filterWords(type, exactWords))
            events.value = Event(ArabicWordsDetailEvents.UPDATE_DATA)
            analytics.handleEvent(AnalyticsEvent("syntax_tab_exact", null))
        }else if(type == sameAyatRootType) {
            displayedItems.clear()
            displayedItems.addAll(filterWords(type, rootWords))
            events.value = Event(ArabicWordsDetailEvents.UPDATE_DATA)
            analytics.handleEvent(AnalyticsEvent("syntax_tab_root", null))
        }else if(type == sameRootType) {
            events.value = Event(ArabicWordsDetailEvents.SHOW_ROOTS_VIEW)
            analytics.handleEvent(AnalyticsEvent("syntax_tab_lemma", null))
        }
    }

    val rootWordDetail = MutableLiveData<ArabicRootWordDetail>()

    /**
     * onIndex is not called now but later, each time a derived-word item is tapped, with the
     * tapped ayat's position inside its lemma's list.
     */
    fun setStateEvent(action: DetailAction, onIndex: (Int) -> Unit) {
        when (action) {
            is DetailAction.FetchDetails -> {
                currentWord = action.data
                fetchRootWordDetails(action.data) { headerItem: DerivedWord, listID: Int ->
                    val listAlias = headerItem.listOfAyat?.toMutableList()

                    // Position of the tapped ayat inside the lemma's ayat list
                    var movePosition: Int = 0
                    listAlias?.let {
                        // indexOfFirst gives -1 when the tapped ayatId is not in the list, which
                        // is passed on to onIndex as it is.
                        movePosition = listAlias.indexOfFirst {
                            it.quran.ayatId == listID
                        }
                    }

                    listAlias?.let { listAlias: MutableList<ArabicWithTranslation> ->
                        // Filter Data
                        ayatWords = listAlias
                        selectedLemma = headerItem.name
                        // The returned list is dropped; this call only refreshes wordIds and
                        // wordsByAyat for the tapped lemma.
                        filterWords(sameRootType, ayatWords)
                        onIndex(movePosition)
                    }
                }
            }
        }
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; field writes
     * happen on the launching dispatcher and only the two repository calls switch to IO.
     */
    fun fetchRootWordDetails(ayat: DalriBexModel, handler: (DerivedWord, Int) -> Unit) = viewModelScope.launch {
        // Fetch Similar means it is matching only with part or segment of full word
        val similarWordsWithTranslations =
            withContext(Dispatchers.IO) { searchRepository.getSuggestions(ayat.arabicWithoutAeraabArabic) }

        // Filter exact words
        similarWords = similarWordsWithTranslations
        // Keeps the suggestion ayats that contain at least one word whose unvocalised text is
        // exactly the searched word's.
        exactWords = similarWordsWithTranslations.filter { item ->
            item.arabicWords.any { it.arabicWithoutAeraabArabic == ayat.arabicWithoutAeraabArabic }
        }.toMutableList()

        val searchParams = QuranSearchParams(ayat.root)

        // This ArabicWithTranslation will have word that has root name.
        val arabicWithTranslations: List<ArabicWithTranslation> =
            withContext(Dispatchers.IO) { dalriBexRepository.searchArabicWords(searchParams.textToBeSearch.toString()) }

        rootWords = arabicWithTranslations

        // First : Filter arabic word with extact same root name
        val sameRootWords: List<DalriBexModel> =
            arabicWithTranslations.map {
                it.arabicWords
            }.flatten().filter { it.root == ayat.root }

        // Second : make list against specific LemmaId
        val sameLemmaWordsList = sameRootWords.distinctBy { it.lemma }

        val list = ArrayList<DerivedWord>()
        // There can be chance of more than one lemma there is need to group by Lemma Words
        sameLemmaWordsList.forEach { sameLemmaId: DalriBexModel ->
            // Filter those  ArabicWithTranslations from  arabicWithTranslations in which those
            // ArabicWords with matching same lemmaId exist
            val filtered = arabicWithTranslations.filter { all: ArabicWithTranslation ->
                all.arabicWords.any { word: DalriBexModel ->
                    word.lemma == sameLemmaId.lemma
                }
            }
            // Remove duplicate ayats by ayat id
            val listOfAyat = filtered.distinctBy {
                it.quran.ayatId
            }

            // Next Step is to create model this model set to adapter and dispays data
            val derivedWord = DerivedWord(
                name = sameLemmaId.lemma,
                listOfAyat = listOfAyat.toMutableList(),
            )
            list.add(derivedWord)
        }

        // Header Items
        if(list.size > 1) {
            // compareValues orders null names before all others.
            list.sortWith { p0, p1 -> compareValues(p0.name, p1.name) }
        }

        headerItems.clear()
        list.forEach { derived: DerivedWord ->
            // THERe is need to convert listOfAyat to List of Arabic Words
            val listOfWord = ArrayList<AyatInfoWithArabic>()
            val listDWWord = ArrayList<DerivedWordItem>()
            // Single <- Multiple Ayats
            derived.listOfAyat?.forEach { arabicWithTranslation: ArabicWithTranslation ->
                // Single <- Multiple Words
                val matchingList: List<DalriBexModel> = arabicWithTranslation
                    .arabicWords.filter { word: DalriBexModel ->
                        word.lemma == derived.name
                    }
                // Convert Arabic words to highlighted text
                matchingList.forEach { ayat: DalriBexModel ->
                    val info = buildHighlightedInfo(
                        arabicWithTranslation,
                        arabicWithTranslation.arabicWords.indexOf(ayat),
                        ayat,
                    )
                    listOfWord.add(info)
                    // Each item captures its own derived word, so a tap reports that lemma plus
                    // the id passed by the item.
                    listDWWord.add(DerivedWordItem(info) { listID: Int ->
                        handler(derived, listID)

                    })

                }
            }
            // Appends the snippets to the lemma model itself, alongside the header built next.
            derived.listOfArabicInfo.addAll(listOfWord)
            headerItems.add(DerivedWordHeader(derived, listDWWord))
        }

        // Holds the root text, the number of root-search ayats, the lemma count and the sorted
        // lemma list.
        val arabicRootWordDetail = ArabicRootWordDetail(
            ayat.root.toString(),
            arabicWithTranslations.size,
            sameLemmaWordsList.size,
            list,
        )

        resultCount.set(
            ResultCount(
                similarWords.size,
                exactWords.size,
                arabicWithTranslations.size,
                arabicRootWordDetail.derivedWordsCount)
        )
        // ObservableField.set skips notification when the new value equals the old one, so this
        // forces a refresh even when the counts have not changed.
        resultCount.notifyChange()

        // Publishes the detail and clears the loading flag on the main thread, after all fields
        // above are filled.
        withContext(Dispatchers.Main) {
            rootWordDetail.postValue(arabicRootWordDetail)
            loading.set(false)
        }
    }
}
