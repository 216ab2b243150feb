/*
 * Searches Quran text: it looks up trigrams through a DAO, reads root suggestions through a raw
 * cursor, and searches ayahs either by matching Arabic words joined to ayahs or by building a SQL
 * WHERE clause over a translation or tafseer column. Raw queries are built as strings, passed
 * through wrapText and run by the Quran DAO. getLastQuery supplies the shared SELECT and join that
 * the Arabic search and the suggestions extend. As a side effect, the Arabic search fills
 * search.arabicHighlightMap and the other paths fill search.highlightString, so callers read these
 * after searchQuran returns. Recent searches are stored as one JSON list under a preference key,
 * seeded with four defaults when nothing is stored.
 */
package com.quatalin.repository

import app.data.PreferencesManager
import app.data.AppHelpersKt.getColumnName
import app.data.AppHelpersKt.shiftText
import app.data.AppHelpersKt.wrapText
import app.data2.QuranRepository
import app.data2.SearchRepository
import app.error.DatabaseAccess
import app.error.FileUtils
import android.database.sqlite.SQLiteException
import com.google.gson.Gson
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.iRepository.room.AppDatabase
import com.quatalin.core.models.ArabicWithTranslation
import com.quatalin.core.models.QuranModel
import com.quatalin.core.models.QuranSearchParams
import com.quatalin.core.models.SearchedItems
import com.quatalin.core.models.Trigram
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken
import timber.log.Timber

/**
 * columns supplies the selected translation, the tafseer and the table name; cursorSource runs raw
 * SQL; assetReader reads the stop-word lists.
 */
class QuranSearchRepositoryImpl(
    val columns: QuranRepository,
    val assetReader: FileUtils,
    val preferences: PreferencesManager,
    val database: AppDatabase,
    val cursorSource: DatabaseAccess
) : SearchRepository{

    /**
     * Only searchQuran switches to this dispatcher; every other method runs on the caller's
     * thread.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun searchTrigrams(query: String): List<Trigram> {
        // The !! throws a NullPointerException if the DAO getter returns null.
        return database.getPrayerDao()!!.findTrigramsByFirst(query)
    }

    override suspend fun searchTrigramsInSurah(
        trigram: String,
        stripped: String
    ): List<Trigram> {
        return database.getPrayerDao()!!.findTrigrams(trigram, stripped)
    }

    override fun getHistory(word: String): ArrayList<String> {
        // Doubling single quotes keeps the word inside one SQL string literal, for example "a'b"
        // becomes 'a''b'; roots come back distinct and sorted.
        val query = "select distinct root from tbl_arabic_words where harf  = '${word.replace("'", "''")}' order by root"
        val cursor = cursorSource.query(query)
        val suggestions = ArrayList<String>()

        // A null cursor gives an empty list, and use closes the cursor even if reading it fails.
        cursor?.use {
            if (it.moveToFirst()) {
                do {
                    val suggestion = it.getString(0)
                    suggestions.add(suggestion)
                } while (it.moveToNext())
            }
        }
        return suggestions
    }

    override suspend fun searchQuran(search: QuranSearchParams): List<QuranModel> {
        return withContext(ioDispatcher) {
            try {
                // Arabic goes to the word-join search; every other translation, or a null one,
                // goes through buildWhereClause.
                if (search.translation != null && search.translation == TranslationAndTafseer.ARABIC) {
                    searchArabic(search)
                } else {
                    database.getQuranDao().getQuranWords(
                        wrapText(
                            buildWhereClause(
                                search
                            )
                        )
                    )
                        .toCollection(ArrayList())
                }
            } catch (e: SQLiteException) {
                // Only SQLiteException is logged and turned into an empty result; other exceptions
                // reach the caller.
                Timber.e(e)
                emptyList()
            }
        }
    }

    /**
     * The string ends with a space after the join, so callers can append "where ..." directly. The
     * join can return an ayah more than once, which is why the Arabic search deduplicates by
     * ayatId.
     */
    override fun getLastQuery(): String {
            return columns.run {
                "SELECT quran.id,quran.surat_id,quran.ayat_number,quran.para_id, quran.bookmark,quran.para_id," +
                        "quran.notes," +
                        "arabic_tajweed,quran.arabic,quran.${
                            getColumnName(getSecondaryTranslation())
                        } as translation, quran.${
                            getColumnName(getSelectedTafseer())
                        } as tafseer from tbl_QuranComplete quran INNER JOIN tbl_arabic_words words on quran.id = words.ayat_id "
            }
        }

    override fun getSuggestions(text: String): ArrayList<ArabicWithTranslation> {
        // lastQuery is the Kotlin property form of getLastQuery(); the % wildcards on both sides
        // make this a substring match on the unvowelled Arabic word.
        val query = "$lastQuery where words.arabic_without_aeraab_arabic like  '%${text.replace("'", "''")}%'"
        return database.getQuranDao().getQuranAyats(wrapText(query))
            .toCollection(ArrayList())
    }

    /**
     * If the flag was never stored, it reads as false.
     */
    override fun isSearchEnabled(): Boolean = preferences.getBooleanOrDefault(KEY_LANGUAGE_DETECTION, false)
    override fun setSearchEnabled(value: Boolean) = preferences.putBoolean(KEY_LANGUAGE_DETECTION, value)

    /**
     * Despite the name, this removes the first stored entry equal to item and saves the list
     * again; if there is no such entry, nothing is written.
     */
    override fun saveSearchedItem(item: SearchedItems) {
        val items = getSearchedItems(Language.ENGLISH)
        val index = items.indexOf(item)
        if (index != -1) {
            items.removeAt(index)
            val jsonList = Gson().toJson(items)
            preferences.putString(RECENT_SEARCHES, jsonList)
        }
    }

    /**
     * A repeated query moves to the top with its count raised by one. A new query is added only
     * when its translation is non-null.
     */
    override fun setSearchParams(search: QuranSearchParams) {
        val items = getSearchedItems(Language.ENGLISH)
        // an existing entry is reused only when exactly one item has this query
        val existingItem = items.singleOrNull { it.searchedQuery == search.query }
        if (existingItem != null) {
            items.removeAt(items.indexOf(existingItem))
            // count is changed on the deserialized copy, which is then saved back.
            existingItem.count += 1 // Increment count
            items.add(0, existingItem) // Add at top
        } else {
            val translation = search.translation
            if (translation != null) {
                items.add(0, SearchedItems(search.query, translation, count = 1))
            }
        }
        // For example, five stored items plus one new one make six, and the oldest is dropped.
        val limitedItems = items.take(5) // Keep only top 5 items
        val json = Gson().toJson(limitedItems)
        preferences.putString(RECENT_SEARCHES, json)
    }

    override fun clearSearch() {
        // Stores "[]" instead of removing the key, so getSearchedItems returns an empty list and
        // does not reseed the defaults.
        val json = Gson().toJson(emptyList<SearchedItems>())
        preferences.putString(RECENT_SEARCHES, json)
    }


    /**
     * language only matters when nothing is stored yet. The defaults are written back, so later
     * calls return them whatever language is passed.
     */
    override fun getSearchedItems(language: Language): MutableList<SearchedItems> {
        val json = preferences.getString(RECENT_SEARCHES)

        return if (json != null) {
            val type: Type = object : TypeToken<List<SearchedItems>>() {}.type
            val gson = Gson()
            // Gson builds an ArrayList for a List type, which lets callers such as
            // saveSearchedItem call removeAt on the result.
            gson.fromJson(json, type)
        } else {
            val defaultItems = mutableListOf<SearchedItems>()
            if (language == Language.ENGLISH) {
                defaultItems.add(SearchedItems("pray", TranslationAndTafseer.ENGLISH))
                defaultItems.add(SearchedItems("milk", TranslationAndTafseer.ENGLISH))
                defaultItems.add(SearchedItems("guidance", TranslationAndTafseer.ENGLISH))
                defaultItems.add(SearchedItems("losers", TranslationAndTafseer.ENGLISH))
            } else {
                defaultItems.add(SearchedItems("نماز", TranslationAndTafseer.URDU))
                defaultItems.add(SearchedItems("روزہ", TranslationAndTafseer.URDU))
                defaultItems.add(SearchedItems("یقین", TranslationAndTafseer.URDU))
                defaultItems.add(SearchedItems("جھوٹ", TranslationAndTafseer.URDU))
            }
            val json = Gson().toJson(defaultItems)
            preferences.putString(RECENT_SEARCHES, json)
            return defaultItems
        }
    }


    /**
     * Matches the text against individual unvowelled Arabic words and fills arabicHighlightMap
     * with ayatId to the dalriBex values of the matched words. It first clears highlightString and
     * points the translation's dbColumnName at the unvowelled column.
     */
    private fun searchArabic(search: QuranSearchParams): List<QuranModel> {
        val db = database
        var query: String
        var surahs: List<QuranModel>
        search.highlightString = ArrayList()
        search.translation?.dbColumnName = "arabic_without_aeraab"
        val highLightMap = search.arabicHighlightMap
        if (search.resultType == QuranSearchParams.ResultType.EXACT) {
            val translation = search.textToBeSearch?.split(" ")
            // "a b" splits to ["a","b"] and takes the multi-word path. "a " splits to ["a",""],
            // whose second token is blank, so the whole text "a " falls through to the single-word
            // query.
            if (translation != null && translation.isNotEmpty() && translation.size > 1) {
                if (translation.getOrNull(1)?.isNotBlank() == true) {

                    // The LIKE has no wildcards, so it fetches ayahs that have a word equal to the
                    // first token. The filter below then keeps only ayahs whose word list contains
                    // every token.
                    query =
                        lastQuery + " where words.arabic_without_aeraab_arabic like  '" +
                                translation[0].replace("'", "''") + "'"

                    var surahWithArabic: List<ArabicWithTranslation> =
                        db.getQuranDao().getQuranAyats(wrapText(query)).toMutableList()

                    surahWithArabic =
                        surahWithArabic.filter { q ->
                            q.arabicWords.map { it.arabicWithoutAeraabArabic }
                                .containsAll(translation)
                        }

                    // Set.add returns false for an ayatId already seen, so the filter keeps only
                    // the first row for each ayah.
                    val uniqueAyatIds = mutableSetOf<Int?>()
                    val filteredList = surahWithArabic.filter { obj ->
                        uniqueAyatIds.add(obj.quran.ayatId)
                    }
                    for (d in filteredList) {
                        // Only words that equal one of the tokens are highlighted.
                        highLightMap[d.quran.ayatId] = d.arabicWords.filter { x ->
                            translation.contains(x.arabicWithoutAeraabArabic)
                        }.map { it.dalriBex }.toMutableList()
                    }
                    return filteredList.map { it.quran }.toMutableList()
                }
            }

            // The single-word exact query uses the full searched text, and the highlight filter
            // below compares each word to that same text.
            query =
                lastQuery + " where words.arabic_without_aeraab_arabic like  '${search.textToBeSearch?.replace("'", "''")}'"

            val surahWithArabic = db.getQuranDao().getQuranAyats(wrapText(query))

            val uniqueAyatIds = mutableSetOf<Int?>()
            val filteredList = surahWithArabic.filter { obj ->
                uniqueAyatIds.add(obj.quran.ayatId)
            }
            for (d in filteredList)
                highLightMap[d.quran.ayatId] = d.arabicWords.filter { x ->
                    x.arabicWithoutAeraabArabic == search.textToBeSearch
                }.map { it.dalriBex }.toMutableList()
            // Deduplicating by ayatId gives the same ayahs in the same order as filteredList.
            surahs = surahWithArabic.map { it.quran }.distinctBy { it.ayatId }.toMutableList()
        } else {
            val translation = search.textToBeSearch?.split(" ")
            if (translation != null && translation.isNotEmpty() && translation.size > 1) {
                if (translation.getOrNull(1)?.isNotBlank() == true) {

                    // Partial mode fetches ayahs having a word that contains the first token. An
                    // ayah is kept when each token is contained in at least one of its words.
                    query =
                        lastQuery + " where words.arabic_without_aeraab_arabic like  '%" +
                                translation[0].replace("'", "''") + "%'"

                    val surahWithArabic = db.getQuranDao().getQuranAyats(wrapText(query)).toMutableList()
                    val matchedList = ArrayList<ArabicWithTranslation>()
                    for (q in surahWithArabic) {
                        val highlightWords = ArrayList<String>()
                        // For tokens ["x","y"] and an ayah whose words contain only x,
                        // matchedCount ends at 1, not 2, so the ayah is dropped.
                        var matchedCount = 0
                        for (translate in translation) {
                            val filterList =
                                q.arabicWords.filter { x -> x.arabicWithoutAeraabArabic.contains(translate) }
                            if (filterList.isNotEmpty()) {
                                matchedCount++
                                for (d in filterList)
                                    highlightWords.add(d.dalriBex)
                            }
                        }
                        // an ayah matches only when every searched word was found in it
                        if (matchedCount == translation.size) {
                            matchedList.add(q)
                        }
                        // This runs for every fetched ayah, so ayahs that were dropped still get
                        // highlight entries.
                        highLightMap[q.quran.ayatId] = highlightWords
                    }
                    return matchedList.distinctBy { it.quran.ayatId }.map { it.quran }.toMutableList()
                }
            }
            // Single-word partial search: a substring match on the whole text, with highlights on
            // every word that contains it.
            query =
                lastQuery + " where words.arabic_without_aeraab_arabic like  '%${search.textToBeSearch?.replace("'", "''")}%'"

            val surahWithArabic = db.getQuranDao().getQuranAyats(wrapText(query))
            val filteredList = surahWithArabic.distinctBy { list -> list.quran.ayatId }

            for (d in filteredList)
                highLightMap[d.quran.ayatId] = d.arabicWords.filter { x ->
                    x.arabicWithoutAeraabArabic.contains(search.textToBeSearch.toString())
                }.map { it.dalriBex }.toMutableList()

            surahs = surahWithArabic.map { it.quran }.distinctBy { it.ayatId }.toMutableList()
        }
        return surahs
    }




    /**
     * Builds the OR-joined LIKE condition for one term, using textToBeSearch as already cleaned by
     * buildWhereClause. It returns an empty string when translation is null.
     */
    private fun buildLikeClause(search: QuranSearchParams): String {
        val builder = StringBuilder()
        search.translation?.let {
            val textToBeSearch = search.textToBeSearch

            if (it.language == Language.ENGLISH) {

                // EXACT surrounds the term with spaces, so it only matches a word between two
                // spaces. For non-tafseer columns, the extra patterns below also catch the word
                // when it is followed by a bracket, parenthesis, question mark, dash, exclamation
                // mark, quote or comma.
                if (search.resultType == QuranSearchParams.ResultType.EXACT)
                    builder.append("${it.dbColumnName} LIKE '% $textToBeSearch %'")
                else
                    builder.append("${it.dbColumnName} LIKE '%$textToBeSearch%'")
                if (!it.tafseer) {

                    builder.append(" OR ${it.dbColumnName} LIKE '%($textToBeSearch)%' OR ")
                    builder.append("${it.dbColumnName} LIKE '%[$textToBeSearch]%' OR ")
                    builder.append("${it.dbColumnName} LIKE '%$textToBeSearch?%' OR ")
                    builder.append("${it.dbColumnName} LIKE '%$textToBeSearch ?%' OR ")
                    builder.append("${it.dbColumnName} LIKE '%$textToBeSearch -%' OR ")
                    builder.append("${it.dbColumnName} LIKE '%$textToBeSearch-%' OR ")
                    builder.append("${it.dbColumnName} LIKE '%$textToBeSearch!%' OR ")
                    builder.append("${it.dbColumnName} LIKE '%$textToBeSearch !%' OR ")
                    builder.append("${it.dbColumnName} LIKE '%\" $textToBeSearch \"%' OR ")
                    builder.append("${it.dbColumnName} LIKE '%\"$textToBeSearch\"%' OR ")
                    builder.append("${it.dbColumnName} LIKE '%$textToBeSearch,%'")

                }
            } else if (it.language == Language.URDU) {

                if (search.resultType == QuranSearchParams.ResultType.EXACT) {
                    // Encrypted columns are matched on shiftText of the term. In exact mode the
                    // term is bounded by the character أ on each side instead of by spaces.
                    if (search.translation?.encrypted == true)
                        builder.append("${search.translation?.dbColumnName} LIKE '%أ" + search.textToBeSearch?.let { shiftText(it) } + "أ%'")
                    else
                        builder.append("${search.translation?.dbColumnName} LIKE '% $textToBeSearch %'")
                } else {
                    if (it.encrypted)
                        builder.append("${it.dbColumnName} LIKE '%${textToBeSearch?.let { shiftText(it) }}%'")
                    else
                        builder.append("${it.dbColumnName} LIKE '%$textToBeSearch%'")
                }

                // The Urdu variants put the punctuation mark before the term, while the English
                // ones put it after.
                if (!it.tafseer) {
                    val searchText = if (search.translation?.encrypted == true)
                        search.textToBeSearch?.let { shiftText(it) } else search.textToBeSearch

                    builder.append(" OR ${search.translation?.dbColumnName} LIKE '%[$searchText]%' OR ")
                    builder.append("${search.translation?.dbColumnName} LIKE '%?$searchText%' OR ")
                    builder.append("${search.translation?.dbColumnName} LIKE '% ?$searchText%' OR ")
                    builder.append("${search.translation?.dbColumnName} LIKE '% -$searchText%' OR ")
                    builder.append("${search.translation?.dbColumnName} LIKE '%-$searchText%' OR ")
                    builder.append("${search.translation?.dbColumnName} LIKE '%!$searchText%' OR ")
                    builder.append("${search.translation?.dbColumnName} LIKE '% !$searchText%' OR ")
                    builder.append("${search.translation?.dbColumnName} LIKE '%,$searchText%'")

                }
            } else {
                // Other languages get only the plain pattern, with no punctuation variants.
                if (search.resultType == QuranSearchParams.ResultType.EXACT)
                    builder.append("${it.dbColumnName} LIKE '% $textToBeSearch %'")
                else
                    builder.append("${it.dbColumnName} LIKE '%$textToBeSearch%'")
            }
        }
        return builder.toString()
    }

    /**
     * Returns "<table> WHERE <condition> order by id", or an empty string when translation is
     * null. It also overwrites search.textToBeSearch and search.highlightString.
     */
    private fun buildWhereClause(
        search: QuranSearchParams
    ): String {
        val builder = StringBuilder()
        // Removes single quote, backtick, tilde, curly quotes, slash and backslash; double quotes
        // are kept and mark a phrase search.
        var query = search.textToBeSearch?.replace(Regex("['`~‘’/\\\\]"), "")
        search.textToBeSearch = query
        var tempQuery: String
        if (query == null) {
            query = ""
        } else if (query.contains("\"")) {
            query = query.replace("\"", " ")
            search.highlightString = ArrayList()
            search.highlightString.add(query)
            if (search.translation?.encrypted == true)
                query = "${search.translation?.dbColumnName} LIKE '%${shiftText(query)}%'"
            else
                query = "${search.translation?.dbColumnName} LIKE '%$query%'"
        } else if (query.contains(" ")) {
            // Each word left after stop-word removal becomes its own LIKE group, and the groups
            // are joined with AND, so every word must appear.
            val queries = query.split(" ").toMutableList()
            search.translation?.apply {
                // Translations not listed here use the English stop-word file.
                val stopWordsFileName = when (this) {
                    TranslationAndTafseer.ARABIC -> "ar"
                    TranslationAndTafseer.ENGLISH -> "eng"
                    TranslationAndTafseer.URDU -> "ur"
                    TranslationAndTafseer.HINDI -> "hindi"

                    else -> "eng"

                }
                val queryLines =
                    assetReader.readAssetText("stopwords/stop_word-$stopWordsFileName.txt")
                        .split("\n")
                val arabicStopWords = mutableListOf<String>()
                for (word in queryLines) {
                    arabicStopWords.add(word)
                }
                // Removal matches whole tokens exactly against the lines of the file.
                queries.removeAll(arabicStopWords.toSet())
            }
            search.highlightString = ArrayList()
            for (i in queries.indices) {
                if (search.resultType == QuranSearchParams.ResultType.EXACT)
                    search.highlightString.add(" ${queries[i]} ")
                else
                    search.highlightString.add(queries[i])
                // The loop reuses textToBeSearch for each word, so afterwards it holds the last
                // remaining word.
                search.textToBeSearch = queries[i]
                builder.append("(${buildLikeClause(search)}) AND ")
            }
            tempQuery = builder.toString()
            // drop the trailing "AND "
            tempQuery = tempQuery.dropLast(4)
            query = tempQuery
        } else {
            // For example, "merc*" gives LIKE '% merc%', so the match has to start right after a
            // space.
            if (query.contains("*")) {
                // wildcard search: match the text with the stars removed
                query = "${search.translation?.dbColumnName} LIKE '% ${
                    query.replace(
                        "*",
                        ""
                    )
                }%'"
                search.highlightString = ArrayList()
                search.highlightString.add(search.textToBeSearch!!.replace("*", ""))
            } else {
                search.highlightString = ArrayList()
                if (search.resultType == QuranSearchParams.ResultType.EXACT)
                    search.highlightString.add(" ${search.textToBeSearch} ")
                else
                    search.highlightString.add("${search.textToBeSearch}")
                query = buildLikeClause(search)

            }
        }

        val translation = search.translation
        return columns.run {
            if (translation != null) {
                // A tafseer search pairs its table with the secondary translation; a translation
                // search pairs it with the selected tafseer.
                if (translation.tafseer)
                    "${getTranslationTableName(getSecondaryTranslation(), translation)} " +
                            "WHERE $query order by id"
                else
                    "${getTranslationTableName(translation, getSelectedTafseer())} " +
                            "WHERE $query order by id"
            } else ""
        }
    }

    companion object {
        /**
         * Preference keys for the search flag and for the JSON list of recent searches.
         */
        private const val KEY_LANGUAGE_DETECTION = "key_language_detection"
        private const val RECENT_SEARCHES = "recent_searches"
    }

}
