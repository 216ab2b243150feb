/*
 * Runs Quran searches for the search screen and serves its side lists: trending terms, history,
 * trigram suggestions, root-word matches and translation options. searchInQuran(params) first
 * searches the local data source and stores the found verses in stateStore. If nothing is found
 * and the query has at least three characters, it calls the AI search instead. It then rewrites
 * params from the best suggestion, adds a feature section, searches locally again and emits one or
 * two results. Most other members delegate to a single source, and analytics events pass through
 * the ContentRouter.
 */
package com.quatalin.service

import com.quatalin.R
import app.analytics2.ContentRouter
import remote.SearchApi
import com.quatalin.core.common.Result2 as Result
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.AiSearchResult
import com.quatalin.core.models.ArabicWithTranslation
import com.quatalin.core.models.QuranModel
import com.quatalin.core.models.QuranSearchParams
import com.quatalin.core.models.QuranSearchResults
import com.quatalin.core.models.SearchUiModel
import com.quatalin.core.models.SearchedItems
import com.quatalin.core.models.Trigram
import com.quatalin.network.NoResultFoundException
import app.data2.DalriBexRepository
import app.data2.QuranRepository
import app.data2.SearchRepository
import app.data.AnalyticsModel
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.analytics.AnalyticsLogger
import app.repository.QuranReadingRepository
import app.repository.QuranSearchRepository
import app.repository.SupplicationRepository

/**
 * searchInQuran(params) is the one entry point that combines local search, AI search, analytics
 * and the shared reading state. Every search overwrites the verse list held by stateStore.
 */
class QuranSearchServiceImpl(
    private val analytics: ContentRouter,
    private val dataSource: SearchRepository,
    private val searchApi: SearchApi,
    private val arabicTextSource: DalriBexRepository,
    private val verseSource: QuranRepository,
    private val stateStore: QuranReadingRepository,
    private val duaSource: SupplicationRepository
) : QuranSearchRepository {

    /**
     * Produces a SUPPLICATION section header followed by exactly one SupplicationList. A null
     * title becomes an empty string.
     */
    private suspend fun createSupplicationFeatureList(
        duaIds: List<Int>,
        tafseer: TranslationAndTafseer,
        deepLinkPath: String?,
        title: String?
    ): List<SearchUiModel> {
        val list = mutableListOf<SearchUiModel>()
        list.add(SearchUiModel.Section(SearchUiModel.SearchItemType.SUPPLICATION))

        // The tafseer only matters here through its language, which getSupplicationList uses to
        // choose between the English and Urdu dua tables.
        val tName = tafseer.language
        val supplicationList = getSupplicationList(duaIds, tName, deepLinkPath)
        list.add(SearchUiModel.SupplicationList(supplicationList, title ?: ""))
        return list
    }

    /**
     * Only PARA gets a PARA header; every other ReadingQuranEnum value gets a SURAH header. Then
     * one SurahParaModel is added per id, in input order, and each carries s as its label (null
     * becomes an empty string).
     */
    private fun buildSurahParaList(
        list: List<Int>,
        rqe: ReadingQuranEnum,
        s: String?
    ): MutableList<SearchUiModel> {
        val result = mutableListOf<SearchUiModel>()
        result.add(
            SearchUiModel.Section(
                if (rqe == ReadingQuranEnum.PARA) SearchUiModel.SearchItemType.PARA else SearchUiModel.SearchItemType.SURAH
            )
        )
        result.addAll(list.map { surahId ->
            SearchUiModel.SurahParaModel(surahId, rqe, s ?: "")
        })
        return result
    }

    /**
     * Loads the given ayat with tafseer passed as both translation arguments. It then drops verses
     * already in the main results and sorts the rest by ayatId; for example, ids [9,2,5] with 2
     * already shown give [5,9]. Nothing is returned only when the load yields no rows; if every
     * loaded verse is already shown, an empty QuranResults comes back instead.
     */
    private suspend fun getSearchResultsWithSimilarWords(
        ayatIds: List<Int>,
        verses: List<QuranModel>,
        tafseer: TranslationAndTafseer
    ): QuranSearchResults {
        val results = verseSource.loadTranslations(
            tafseer,
            tafseer,
            ayatIds
        ) as List<QuranModel>
        return if (results.isNotEmpty()) {
            // verses already shown in the main results are left out
            val exceptionIds = verses.map { it.ayatId }
            QuranSearchResults.QuranResults(
                results.filter { !exceptionIds.contains(it.ayatId) }.sortedBy { it.ayatId }
            )

        } else {
            QuranSearchResults.Nothing
        }
    }

    /**
     * Appends to the caller's list rather than building a new one. The SEARCH header is added only
     * when verses exist, but a QuranResults entry is appended even when it is empty. The verses
     * are returned so the caller can store them in stateStore.
     */
    private suspend fun searchInQuran(
        params: QuranSearchParams,
        results: MutableList<SearchUiModel>
    ): List<QuranModel> {
        val verses = dataSource.searchQuran(params)
        if (verses.isNotEmpty()) {
            results.add(SearchUiModel.Section(SearchUiModel.SearchItemType.SEARCH))
        }
        results.add(SearchUiModel.QuranResults(verses))
        return verses
    }

    /**
     * The result mixes an Int string-resource id, used as a header, with the raw API items, so
     * consumers must tell the two apart by type. An empty API list yields an empty result, so a
     * header never appears alone.
     */
    override suspend fun provideTopTrendingSearch(language: Language): Serializable {
        val rawList = searchApi.getSearchedList(language)

        val newList = ArrayList<Any>()
        if (rawList.isNotEmpty()) {
            newList.add(R.string.header_translation)
            newList.addAll(rawList)
        }
        return newList
    }

    /**
     * Same header-plus-items shape as provideTopTrendingSearch, but read synchronously from the
     * local source and headed by header_search.
     */
    override fun getTranslationsForLanguage(language: Language): ArrayList<Any> {
        val rawList = dataSource.getSearchedItems(language)

        val newList = ArrayList<Any>()
        if (rawList.isNotEmpty()) {
            newList.add(R.string.header_search)
            newList.addAll(rawList)
        }
        return newList
    }

    /**
     * Splits on single spaces and only handles one or two words. For example, "al hamd" becomes
     * searchTrigramsInSurah("al", "hamd"), while three or more pieces (including those produced by
     * doubled spaces) return an empty list. Each trigram is returned as its three parts joined by
     * spaces.
     */
    override suspend fun provideTrigram(query: String): List<String> {
        val words = query.split(" ")
        val similarTrigrams: List<Trigram>

        val suggestions: MutableList<String> = ArrayList()
        // This when has no else branch, so any word count other than 1 or 2 leaves suggestions
        // empty.
        when (words.size) {
            1 -> {
                similarTrigrams = dataSource.searchTrigrams(words[0])
                for (trigram in similarTrigrams) {
                    suggestions.add(trigram.data1 + " " + trigram.data2 + " " + trigram.data3)
                }
            }

            2 -> {
                similarTrigrams = dataSource.searchTrigramsInSurah(words[0], words[1])
                for (trigram in similarTrigrams) {
                    suggestions.add(trigram.data1 + " " + trigram.data2 + " " + trigram.data3)
                }
            }
        }
        return suggestions
    }

    override fun isSearchActive(): Boolean {
        return dataSource.isSearchEnabled()
    }

    override fun setSearchActive(b: Boolean) {
        dataSource.setSearchEnabled(b)
    }

    override fun clearSearchHistory() {
        dataSource.clearSearch()
    }

    override fun saveSearchedItem(item: SearchedItems) {
        dataSource.saveSearchedItem(item)
    }

    override fun setSearchParams(params: QuranSearchParams) {
        dataSource.setSearchParams(params)
    }

    /**
     * A null textToBeSearch becomes the text "null" through Kotlin's toString on a nullable value.
     * The quran model of each match is stored in stateStore, and the full matches, translations
     * included, are returned as an ArrayList, which is Serializable.
     */
    override suspend fun searchByRootWords(params: QuranSearchParams): Serializable {
        val arabicWithTranslations =
            ArrayList(arabicTextSource.searchArabicWords(params.textToBeSearch.toString()))
        val quranModels = arabicWithTranslations.map { at3 ->
            at3.quran
        }
        stateStore.setQuranModels( ArrayList( quranModels))
        return arabicWithTranslations
    }

    /**
     * A cold flow, so each collection runs the whole search again and rewrites stateStore.
     */
    override fun searchInQuran(params: QuranSearchParams): Flow<QuranSearchResults> = flow {
        val results = mutableListOf<SearchUiModel>()

        val verses = searchInQuran(params, results)
        // Stored even when empty, which replaces whatever verses an earlier search left behind.
        stateStore.setQuranModels( ArrayList( verses))
        // This when has no else branch. A query shorter than three characters with no local hits
        // therefore completes the flow without emitting anything.
        when {
            verses.isNotEmpty() -> {
                // This is logged only when a translation is selected; saveSearchHistory sends an
                // analytics event here.
                params.translation?.apply {
                    saveSearchHistory(params.query, this.name,  "results_returned_successfully")
                }

                emit(
                    QuranSearchResults.SearchResults(
                        results
                    )
                )
            }

            // nothing found offline: fall back to the AI search for longer queries
            params.query.length >= 3 -> {

                emitAll(
                    flow {
                        // The request event is skipped when no translation is selected, but the AI
                        // call below still runs.
                        if (params.translation != null) {
                            analytics.handleEvent(
                                AnalyticsModel(
                                    linkedMapOf(
                                        "query" to params.query,
                                        "selected_translation" to params.translation?.name
                                    ),
                                    "ai_search_request"
                                )
                            )
                        }
                        when (val resultAi =
                            searchApi.performAiSearch(params.query)) {
                            is Result.Error -> {
                                // NoResultFoundException is reported as "no_result"; any other
                                // failure is reported as "api_error" followed by the error code.
                                val type = if (resultAi.exception is NoResultFoundException) {
                                    "no_result"
                                } else {
                                    "api_error ${resultAi.errorCode}"
                                }

                                analytics.handleEvent(
                                    AnalyticsModel(
                                        linkedMapOf(
                                            "query" to params.query,
                                            "selected_translation" to params.translation?.name,
                                            "translator_change" to false,
                                            "response" to type
                                        ),
                                        "ai_search_result"
                                    )
                                )

                                // The original exception becomes the cause of a new Exception, so
                                // collectors have to unwrap it to tell the two cases apart.
                                emit(
                                    QuranSearchResults.Error(Exception(resultAi.exception))
                                )
                            }

                            // Loading emits nothing, so in this case the collector receives no
                            // value at all.
                            Result.Loading -> {

                            }

                            is Result.Success -> {
                                emitAll(flow {
                                    val translatorIsChanges: Boolean
                                    // Every level is read null-safely, so a missing data object
                                    // leaves feature null and the suggestion list empty.
                                    val data = resultAi.data?.data
                                    val suggestions = data?.suggestions
                                    val feature: AiSearchResult.Data.Feature? = data?.feature
                                    // The highest-probability suggestion comes first and drives
                                    // the word and language below. For example, probabilities 0.2
                                    // for "a" and 0.7 for "b" put "b" first.
                                    val suggestionSorted: List<AiSearchResult.Data.Suggestions> =
                                        suggestions?.sortedByDescending { it.probability }
                                            ?: emptyList()
                                    val suggestion = suggestionSorted.firstOrNull()
                                    val suggestedWord = suggestion?.word
                                    // With no suggestion, the language falls back to the "URDU"
                                    // code.
                                    val language = suggestion?.language ?: "URDU"

                                    val suggestedTranslation =
                                        TranslationAndTafseer.getByLanguageIsoCode(
                                            language
                                        )
                                    // This must be computed before params.translation is
                                    // overwritten a few lines below; otherwise it would compare
                                    // the suggestion with itself.
                                    translatorIsChanges =
                                        params.translation != suggestedTranslation

                                    analytics.handleEvent(
                                        AnalyticsModel(
                                            linkedMapOf(
                                                "query" to suggestedWord,
                                                "selected_translation" to suggestedTranslation?.name,
                                                "translator_change" to translatorIsChanges,
                                                "response" to "result_found"
                                            ),
                                            "ai_search_result"
                                        )
                                    )
                                    // This mutates the caller's params. The second local search
                                    // then uses the suggested translation and word, and the caller
                                    // sees the change. With no suggestion, textToBeSearch becomes
                                    // null, while params.query keeps the user's original text.
                                    params.translation = suggestedTranslation
                                    params.textToBeSearch = suggestedWord


                                    val results = mutableListOf<SearchUiModel>()

                                    // At most one feature section is added, chosen in the order
                                    // surah, para, dua, and then a generic feature.
                                    feature?.apply {
                                        val surahId = this.surahId
                                        val paraId = this.paraId
                                        val duaId = this.duaId
                                        when {
                                            surahId != null -> {
                                                results.addAll(
                                                    buildSurahParaList(
                                                        surahId,
                                                        ReadingQuranEnum.SURAH,
                                                        this.type
                                                    )
                                                )
                                            }

                                            paraId != null -> {
                                                results.addAll(
                                                    buildSurahParaList(
                                                        paraId,
                                                        ReadingQuranEnum.PARA,
                                                        this.type
                                                    )
                                                )
                                            }

                                            duaId != null -> {
                                                // Falls back to URDU when the suggested language
                                                // code did not resolve to a translation.
                                                val tafseer =
                                                    params.translation ?: TranslationAndTafseer.URDU
                                                results.addAll(
                                                    createSupplicationFeatureList(
                                                        duaId,
                                                        tafseer,
                                                        this.deepLinkPath,
                                                        type
                                                    )
                                                )
                                            }

                                            else -> {
                                                // The generic case is a FEATURE header plus a single
                                                // FeatureModel built from the feature's own fields.
                                                results.addAll(
                                                    listOf(
                                                        SearchUiModel.Section(
                                                            SearchUiModel.SearchItemType.FEATURE
                                                        ),
                                                        SearchUiModel.FeatureList(
                                                            listOf(
                                                                SearchUiModel.FeatureModel(
                                                                    name,
                                                                    image,
                                                                    deepLinkPath,
                                                                    this.type
                                                                )
                                                            )
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                    }

                                    // This second local search appends its header and verses after
                                    // any feature section already in results.
                                    val verses = searchInQuran(params, results)
                                    stateStore.setQuranModels( ArrayList( verses))
                                    // The suggestion list is prepended only when verses were
                                    // found, a feature exists, and either the top word differs
                                    // from the user's query or there are several suggestions. A
                                    // query "sabr" with the single suggestion "sabr" shows no
                                    // list. Unknown language codes map to URDU.
                                    if (verses.isNotEmpty() && feature != null && (suggestedWord != params.query || suggestionSorted.size > 1)) {
                                        results.add(
                                            0, SearchUiModel.SuggestionList(
                                                suggestionSorted.map { suggestion ->
                                                    SearchUiModel.SuggestionModel(
                                                        suggestion.word,
                                                        TranslationAndTafseer.getByLanguageIsoCode(
                                                            suggestion.language
                                                        ) ?: TranslationAndTafseer.URDU
                                                    )
                                                }.toMutableList()
                                            )
                                        )
                                    }




                                    // toList() copies the list, so the emitted value is separate
                                    // from results. The translation passed is the suggested one
                                    // set above.
                                    emit(
                                        QuranSearchResults.SearchResults(
                                            results.toList(),
                                            params.translation,
                                            true
                                        )
                                    )

                                    // A second emission follows, holding the top suggestion's
                                    // similar ayat loaded in its translation, minus the verses
                                    // already shown. It arrives as QuranResults or Nothing.
                                    suggestionSorted.firstOrNull()?.similarAyatIds?.apply {
                                        val tResult = getSearchResultsWithSimilarWords(
                                            this,
                                            verses,
                                            suggestedTranslation ?: TranslationAndTafseer.URDU
                                        )
                                        emit(tResult)
                                    }


                                    // This runs after both emissions, so params.highlightString
                                    // changes only once the collector resumes the flow after them.
                                    // The list is replaced only when verses and similar words both
                                    // exist: the suggested word with a trailing space goes first,
                                    // then the similar words.
                                    suggestionSorted.firstOrNull()?.similarWords?.apply {
                                        if (verses.isNotEmpty() && this.isNotEmpty()) {
                                            params.highlightString.clear()
                                            suggestedWord?.apply {
                                                params.highlightString.add("$suggestedWord ")
                                            }
                                            params.highlightString.addAll(this)
                                        }
                                    }

                                })
                            }
                        }
                    })
            }
        }


    }

    override suspend fun getSearchSuggestions(query: String): MutableList<String> {
        return dataSource.getHistory(query)
    }

    override suspend fun loadTranslationOptions(): MutableList<TranslationAndTafseer> {
        return stateStore.getTranslationsList()
    }

    /**
     * Sends an offline_quran_search event through AnalyticsLogger with the router, passing s as
     * event_type.
     */
    override fun saveSearchHistory(query: String, translationValue: String, s: String?) {
        AnalyticsLogger.logEvent(
            "offline_quran_search",
            linkedMapOf<String, Any?>(
                "query" to query,
                "selected_translation" to translationValue,
                "event_type" to s
            ),
            analytics
        )
    }

    override suspend fun searchArabicWords(query: String): List<ArabicWithTranslation> {
        return dataSource.getSuggestions(query)
    }

    /**
     * Builds numbered supplication rows for the SupplicationList section.
     */
    private suspend fun getSupplicationList(
        duaIds: List<Int>,
        language: Language,
        path: String?
    ): List<SearchUiModel.SupplicationModel> {
        val rawList = mutableListOf<SearchUiModel.SupplicationModel>()
        // ENGLISH reads tbl_dua; every other language reads tbl_dua_Urdu.
        val tableName = if (language == Language.ENGLISH) "tbl_dua" else "tbl_dua_Urdu"
        // A null result yields an empty list. Otherwise rows are deduplicated by id, keeping the
        // first occurrence, and numbered from 1; for example, ids [4,4,7] become two models with
        // indexes 1 and 2. The index is written onto the returned rows themselves.
        val data = duaSource.saveSupplicationTags(tableName, duaIds)
        (data)?.distinctBy { it.id }?.let { dLst ->
            dLst.forEachIndexed { index, namazDuaModel ->
                namazDuaModel.index = index + 1
            }
            dLst.forEach {
                rawList.add(
                    SearchUiModel.SupplicationModel(
                        it.index,
                        it.title,
                        it.id,
                        path ?: "",
                        language
                    )
                )
            }
        }
        return rawList
    }
}
