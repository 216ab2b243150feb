/*
 * Serves Quran ayat, page positions, reader settings and saved progress from a bundled SQLite
 * database and from SharedPreferences. Every database access goes through read() or write(), which
 * open the database via DatabaseAccess, bind arguments by position and map each cursor row. If the
 * database file is missing, reads return nothing and writes are skipped. Ayat SELECTs come from
 * buildSelectQuery, which checks the translation and tafseer columns against the table's real
 * columns, so an absent column reads as NULL. Favourites, reciters, last-seen positions and
 * similar objects are stored as JSON strings through readJson/writeJson, while simple settings use
 * typed preference keys. Three state flows carry last-seen updates, download progress and a
 * bookmark counter that makes the observe* flows query again.
 */
package com.quatalin.repository.dasboard

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import androidx.core.content.edit
import app.arabic.words.LineQuranDao
import app.arabic.words.QuranDao
import app.data.AllahNameData
import app.data.PreferencesManager
import app.data2.QuranRepository
import app.data2.UserRepository
import app.data3.QuranRemoteApi
import app.error.DatabaseAccess
import app.error.FileUtils
import com.google.gson.reflect.TypeToken
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.AllTranslations
import com.quatalin.core.models.AyatOfTheDayModel
import com.quatalin.core.models.DonationPopupContent
import com.quatalin.core.models.FifteenLinePage
import com.quatalin.core.models.LastPlayAudioModel
import com.quatalin.core.models.LineQuran
import androidx.sqlite.db.SimpleSQLiteQuery
import com.quatalin.core.models.FifteenLineParaLastSeen
import com.quatalin.core.models.FifteenLineSurahLastSeen
import com.quatalin.core.models.LastSeen
import com.quatalin.core.models.LastSeenModel
import com.quatalin.core.models.LastSeenNotificationModel
import com.quatalin.core.models.LastSeenSource
import com.quatalin.core.models.ParaLastSeen
import com.quatalin.core.models.PdfFifteenLineLastSeen
import com.quatalin.core.models.PdfSixteenLineLastSeen
import com.quatalin.core.models.PlayPreference
import com.quatalin.core.models.QariModel
import com.quatalin.core.models.QuranModel
import com.quatalin.core.models.SurahAndParahModel
import com.quatalin.core.models.SearchLastSeen
import com.quatalin.core.models.SurahAyatModel
import com.quatalin.core.models.SurahLastSeen
import com.quatalin.core.models.WordByWordParaLastSeen
import com.quatalin.core.models.WordByWordSurahLastSeen
import com.quatalin.core.models.localNotification.SuratAndAyatModel
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import settings.AppSettingsRepository

/**
 * The Quran text, pages and reader settings (app.data2.QuranRepository) over the bundled quranDb
 * (tbl_QuranComplete, tbl_LineQuran, read through DatabaseAccess) and the app's shared preferences.
 * RepositoryDefinitions(3) builds it; the Get*.kt files beside it are its page lookups.
 */
class QuranRepositoryImpl(
    val lineQuranDao: LineQuranDao,
    val appSettings: AppSettingsRepository,
    val fileUtils: FileUtils,
    val userRepository: UserRepository,
    val quranSyncSource: QuranRemoteApi,
    val context: Context,
    val quranDao: QuranDao,
    val database: DatabaseAccess,
    val preferencesManager: PreferencesManager,
    val preferences: SharedPreferences
) : QuranRepository {

    /**
     * The latest saved reading position. saveLastSeen sets it after writing the JSON, and reset
     * and clearLastSeen set it back to null. It starts as null, so collectors see null until the
     * first save in this instance.
     */
    private val lastSeenFlow = MutableStateFlow<LastSeenModel?>(null)
    /**
     * Starts at 0 and is handed out as it is by getDownloadProgressFlow.
     */
    private val downloadProgressFlow = MutableStateFlow(0)
    /**
     * A change counter, not a count of bookmarks. saveBookmarkedAyats increments it, so each
     * observe* flow mapped over it runs its query again.
     */
    private val bookmarkChanges = MutableStateFlow(0)
    /**
     * Held only in memory through setTranslationNames/getTranslationNames, so it is empty again in
     * a new instance.
     */
    private var translationNames: Map<Language, Map<Int, String>> = emptyMap()
    /**
     * The same list object is stored and returned, so a change a caller makes to it is visible
     * here too.
     */
    private var expandedStates: ArrayList<Boolean> = ArrayList()
    /**
     * Kept as given by saveSurahPageMap, in memory only and by reference; later changes the caller
     * makes to the map show here too.
     */
    private var surahPageMap: LinkedHashMap<*, *> = LinkedHashMap<Any, Any>()
    private var parahPageMap: LinkedHashMap<*, *> = LinkedHashMap<Any, Any>()
    private val tableColumns: Set<String> by lazy {
        read("PRAGMA table_info(tbl_QuranComplete)") { it.getString(it.getColumnIndexOrThrow("name")) }.toSet()
    }

    /* ---------------- Database ---------------- */

    private fun <T> read(sql: String, vararg args: Any, map: (Cursor) -> T): List<T> {
        // Without the database file every query gives an empty list. Callers that call first() on
        // the result then throw NoSuchElementException.
        if (!database.databaseExists(database.databaseName)) return emptyList()
        val db = database.databaseProvider.getZikrContent(database.databaseName).readableDatabase
        // Each argument is bound as its toString(), so Int ids bind as text. The use block closes
        // the cursor even when map throws.
        return db.rawQuery(sql, args.map { it.toString() }.toTypedArray()).use { cursor ->
            val rows = ArrayList<T>()
            // The mapper runs while the cursor sits on the row, so it must read values out and not
            // keep the cursor.
            while (cursor.moveToNext()) rows.add(map(cursor))
            rows
        }
    }

    private fun write(sql: String, vararg args: Any) {
        // When the database is missing, the write is silently skipped.
        if (!database.databaseExists(database.databaseName)) return
        // Arguments are bound in order to the ? marks of the statement.
        database.databaseProvider.getZikrContent(database.databaseName).writableDatabase.execSQL(sql, args)
    }

    /**
     * The enum's column name goes into SQL only when the table really has that column; otherwise
     * the literal NULL is used. For example, a translation whose dbColumnName is not in
     * tableColumns yields "NULL AS translation", which toQuranModel turns into "".
     */
    private fun column(item: TranslationAndTafseer?): String =
        item?.dbColumnName?.takeIf { it in tableColumns } ?: "NULL"

    /** The ayat select with the given translation and tafseer columns; callers append the WHERE clause. */
    fun buildSelectQuery(translation: TranslationAndTafseer?, tafseer: TranslationAndTafseer?): String =
        "SELECT id, surat_id, para_id, ayat_number, bookmark, notes, ${column(translation ?: getPrimaryTranslation())} AS translation, " +
            "${column(tafseer ?: getSelectedTafseer())} AS tafseer, arabic, arabic_resemblance, arabic_tajweed FROM tbl_QuranComplete"

    /** An ayat without text in the chosen translation/tafseer column reads as empty text (the reader's row shows none). */
    private fun toQuranModel(c: Cursor) = QuranModel(
        c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3), c.getInt(4), c.getString(5), c.getString(6) ?: "", c.getString(7) ?: "",
        c.getString(8) ?: "", c.getString(9), c.getString(10) ?: ""
    )

    /** A row of a SELECT written elsewhere (the subject screen's), read by column name: its columns come in its own order. */
    private fun toQuranModelByName(c: Cursor): QuranModel {
        // getColumnIndex gives -1 for a column the SELECT lacks, which is turned into null here
        // instead of a cursor error.
        fun text(name: String) = c.getColumnIndex(name).takeIf { it >= 0 }?.let { c.getString(it) }
        fun number(name: String) = c.getColumnIndex(name).takeIf { it >= 0 }?.let { c.getInt(it) } ?: 0
        // A missing numeric column reads as 0. A missing text column reads as null, or as "" for
        // the fields that must not be null.
        return QuranModel(number("id"), number("surat_id"), number("para_id"), number("ayat_number"), number("bookmark"), text("notes"),
            text("translation") ?: "", text("tafseer") ?: "", text("arabic") ?: "", text("arabic_resemblance"), text("arabic_tajweed") ?: "")
    }

    /**
     * The where text follows "FROM tbl_QuranComplete" directly, and args fill its ? marks in
     * order. A null translation or tafseer falls back to the stored choice inside
     * buildSelectQuery.
     */
    private fun ayats(where: String, vararg args: Any, translation: TranslationAndTafseer? = null, tafseer: TranslationAndTafseer? = null) =
        read("${buildSelectQuery(translation, tafseer)} $where", *args, map = ::toQuranModel)

    /* ---------------- Surahs ---------------- */

    override fun getSurahVerses(surahId: Int): Flow<SurahAyatModel> = flow {
        // The flow is cold: the query runs on Dispatchers.IO each time it is collected, and it
        // emits one SurahAyatModel per ayat in id order.
        for (ayat in read("SELECT ayat_number FROM tbl_QuranComplete WHERE surat_id = ? ORDER BY id", surahId) { it.getInt(0) }) {
            emit(SurahAyatModel(surahId, ayat))
        }
    }.flowOn(Dispatchers.IO)

    override fun getSurahList(): ArrayList<SurahAndParahModel> {
        // Favourites and ruku counts are each read once, before the loop, not once per surah.
        val favourites = favouriteSurahs()
        val rukus = rukuCounts("surat_id", "Surah_Ruku")
        // List index i is surah i + 1. A missing Urdu name gives "", and a surah with no
        // tbl_LineQuran row gets 0 rukus.
        return AllahNameData.surahNamesEnglish.indices.mapTo(ArrayList()) { i ->
            SurahAndParahModel(i + 1, AllahNameData.surahNamesEnglish[i], AllahNameData.surahNamesUrdu.getOrElse(i) { "" },
                AllahNameData.ayahCounts[i], rukus[i + 1] ?: 0, isFavorite = (i + 1) in favourites, image = AllahNameData.surahImages[i]).apply { readingQuranEnum = ReadingQuranEnum.SURAH }
        }
    }

    override fun getParahList(): ArrayList<SurahAndParahModel> {
        // Same shape as the surah list, keyed by para_id, and without favourites.
        val rukus = rukuCounts("para_id", "Para_Ruku")
        return AllahNameData.paraNames.indices.mapTo(ArrayList()) { i ->
            SurahAndParahModel(i + 1, AllahNameData.paraNames[i], AllahNameData.paraNamesUrdu.getOrElse(i) { "" },
                AllahNameData.paraTotalAyat[i], rukus[i + 1] ?: 0, image = AllahNameData.paraImages[i]).apply { readingQuranEnum = ReadingQuranEnum.PARA }
        }
    }

    /** The number of rukus in each surah or para: the highest ruku that tbl_LineQuran gives its ayat. */
    private fun rukuCounts(key: String, ruku: String): Map<Int, Int> =
        read("SELECT $key, MAX($ruku) FROM tbl_LineQuran GROUP BY $key") { it.getInt(0) to it.getInt(1) }.toMap()

    /**
     * Favourites are a JSON list of surah numbers; a missing key gives an empty list.
     */
    private fun favouriteSurahs(): List<Int> = readJson("favourite_surahs") ?: emptyList()

    override fun getFavouriteSurahList(): List<Int> = favouriteSurahs()

    /**
     * Flag index i stands for surah i + 1, so [false, true, true] stores [2, 3]. Unlike
     * updateSurahAndParah, this writes only locally.
     */
    override fun setFavouriteList(flags: List<Boolean>) =
        writeJson("favourite_surahs", flags.indices.filter { flags[it] }.map { it + 1 })

    override suspend fun getAyahIndex(para: Int, surah: Int, ayat: Int): Int = getParaIndexLambda(this, para, surah, ayat)

    override suspend fun fetchPageNumber(surah: Int, ayat: Int): Int? = getLineQuranSurahIndex(ayat, surah)

    override suspend fun fetchVerseIndex(para: Int, surah: Int, ayat: Int): Int? = getLineQuranParaIndex(surah, ayat, para)

    /** Stores the model's favourite mark (surahs only) and hands the list to the synced store. */
    override fun updateSurahAndParah(model: SurahAndParahModel, isSurah: Boolean) {
        // Para marks are not stored; the call returns without any change.
        if (!isSurah) return
        // For a MutableList<Int>, remove takes the number as an element, not an index. Removing
        // first and then adding back keeps one entry per surah, and a newly marked surah goes to
        // the end.
        val favourites = favouriteSurahs().toMutableList().apply { remove(model.number); if (model.isFavorite) add(model.number) }
        writeJson("favourite_surahs", favourites)
        // The remote store receives the whole new list, after the local write.
        quranSyncSource.setFavouriteSurahs(ArrayList(favourites))
    }

    /**
     * Keys are surah numbers starting at 1.
     */
    override fun getSurahNames(): Map<Int, String> = AllahNameData.surahNamesEnglish.withIndex().associate { it.index + 1 to it.value }

    override fun getParahNames(): Map<Int, String> = AllahNameData.paraNames.withIndex().associate { it.index + 1 to it.value }

    /**
     * Element i is the start page of para i + 1. A lookup that throws gives 0 for that entry
     * instead of failing the whole array.
     */
    override fun getJuzStartPages(): IntArray = IntArray(AllahNameData.paraNames.size) { runCatching { getParaPagesNumberLambda(it + 1, this) }.getOrDefault(0) }

    override fun getSurahStartPages(): IntArray = IntArray(AllahNameData.surahNamesEnglish.size) { runCatching { getSuratPagesNumberLambda(it + 1, this) }.getOrDefault(0) }

    /**
     * With a translation, the list holds QuranModel rows; without one, it holds only the Arabic
     * strings in id order.
     */
    override fun getSurahAyats(surah: Int, withTranslation: Boolean): List<*> =
        if (withTranslation) ayats("WHERE surat_id = ? ORDER BY id", surah)
        else read("SELECT arabic FROM tbl_QuranComplete WHERE surat_id = ? ORDER BY id", surah) { it.getString(0) }

    override fun reset() {
        // Clears every key in these preferences, including favourites, reciters, settings and all
        // last-seen data, not only reading state.
        preferences.edit { clear() }
        lastSeenFlow.value = null
    }

    override fun clearLastSeen() {
        // Removes both keys for every LastSeenSource in one edit; last_seen_notification stays.
        preferences.edit { LastSeenSource.values().forEach { remove("last_seen_${it.name}"); remove("last_play_${it.name}") } }
        lastSeenFlow.value = null
    }

    /* ---------------- Verses ---------------- */

    override fun getAyatById(id: Int): QuranModel = ayats("WHERE id = ?", id).first()

    override fun searchQuran(query: String): List<QuranModel> {
        // The query text is bound as a parameter, but % and _ inside it still act as LIKE
        // wildcards.
        val like = "%$query%"
        // Only the Arabic text and the primary translation column are searched. If that column is
        // missing, column() gives NULL and that half of the OR never matches.
        return ayats("WHERE arabic LIKE ? OR ${column(getPrimaryTranslation())} LIKE ? ORDER BY id", like, like)
    }

    /** The subject screen hands in a whole SELECT (SubjectClickListener), kept apart from the text search. */
    override fun getSubjectAyats(select: String): List<QuranModel> = read(select, map = ::toQuranModelByName)

    /**
     * One query runs per item. Results keep the items' order, and an item with no matching ayat
     * adds nothing.
     */
    override fun getAyats(items: List<SuratAndAyatModel>): List<QuranModel> =
        items.flatMap { ayats("WHERE surat_id = ? AND ayat_number = ?", it.suratNumber, it.ayatNumber) }

    /**
     * Throws NoSuchElementException when the table is empty or the database is absent.
     */
    override suspend fun getRandomAyat(): QuranModel = ayats("ORDER BY RANDOM() LIMIT 1").first()

    override suspend fun getLastReadAyat(): QuranModel {
        // The position comes only from the SURAH source.
        val lastSeen = getLastSeen(LastSeenSource.SURAH)
        // A missing surah number falls back to 1. An ayat of "0" (the new-user default), any value
        // below 1, or text that is not a number all become 1.
        return getAyat(lastSeen.suratNumber?.toIntOrNull() ?: 1, lastSeen.ayatNumber.toIntOrNull()?.coerceAtLeast(1) ?: 1)
    }

    /**
     * Clears the note on every row matching the surah and ayat number. Bookmarks are untouched,
     * and no observe flow is signalled.
     */
    override suspend fun deleteNote(surah: Int, ayat: Int) =
        write("UPDATE tbl_QuranComplete SET notes = NULL WHERE surat_id = ? AND ayat_number = ?", surah, ayat)

    override suspend fun getAyat(surah: Int, ayat: Int): QuranModel = ayats("WHERE surat_id = ? AND ayat_number = ?", surah, ayat).first()

    /**
     * Counts the surah's rows with a lower ayat number. For ayat 5, with ayats 1 to 4 present, the
     * result is 4.
     */
    override suspend fun getAyatIndex(surah: Int, ayat: Int): Int =
        read("SELECT COUNT(*) FROM tbl_QuranComplete WHERE surat_id = ? AND ayat_number < ?", surah, ayat) { it.getInt(0) }.firstOrNull() ?: 0

    /** The 15- or 16-line page number of an ayat (script 16 picks the 16-line mushaf). */
    override suspend fun getPageIndex(script: Int, surah: Int, ayat: Int): Int {
        // When no tbl_LineQuran row matches, linePage's default FifteenLinePage supplies the page
        // numbers.
        val page = getPageForAyat(surah, ayat)
        return if (script == 16) page.pageNumber16Line else page.pageNumber
    }

    /**
     * A null from the lookup becomes 0.
     */
    override suspend fun getLineIndex(script: Int, surah: Int, ayat: Int): Int = getLineQuranSurahIndex(ayat, surah) ?: 0

    /**
     * Surah numbers start at 1; outside 1 to the array's size the count is 0.
     */
    override suspend fun getSurahAyatCount(surah: Int): Int = AllahNameData.ayahCounts.getOrElse(surah - 1) { 0 }

    /**
     * Para numbers start at 1; outside the array's range the result is 0.
     */
    override suspend fun getParahStartIndex(parah: Int): Int = AllahNameData.paraStartAyatIds.getOrElse(parah - 1) { 0 }

    /**
     * Both ends of the id range are inclusive.
     */
    override suspend fun fetchAyatRange(from: Int, to: Int): Any? = ayats("WHERE id BETWEEN ? AND ? ORDER BY id", from, to)

    override suspend fun fetchSurah(surah: Int): Any? = ayats("WHERE surat_id = ? ORDER BY id", surah)

    override suspend fun fetchParah(parah: Int): Any? = ayats("WHERE para_id = ? ORDER BY id", parah)

    /**
     * Any type other than PARA, SURAH or SEARCH treats number as a 15-line page number. It returns
     * the ayat whose tbl_LineQuran row lies on that page.
     */
    override fun getReadingContent(number: Int, type: ReadingQuranEnum): Any? = when (type) {
        ReadingQuranEnum.PARA -> ayats("WHERE para_id = ? ORDER BY id", number)
        ReadingQuranEnum.SURAH, ReadingQuranEnum.SEARCH -> ayats("WHERE surat_id = ? ORDER BY id", number)
        else -> ayats("WHERE id IN (SELECT ayat_id FROM tbl_LineQuran WHERE Line15_PageNo = ?) ORDER BY id", number)
    }

    /** The ids of the surah's bookmarked ayat, again after every saveBookmarkedAyats. */
    override fun observeBookmarkedAyats(surah: Int): Flow<List<Int>> = bookmarkChanges.map {
        // The query runs again for each new bookmarkChanges value. StateFlow conflates values, so
        // two quick increments may give a single re-read, which still sees the latest rows.
        read("SELECT id FROM tbl_QuranComplete WHERE surat_id = ? AND bookmark = 1 ORDER BY id", surah) { c -> c.getInt(0) }
    }.flowOn(Dispatchers.IO)

    override fun observeAyatBookmark(surah: Int, ayat: Int): Flow<Int> = bookmarkChanges.map {
        // An ayat without a row reads as 0.
        read("SELECT bookmark FROM tbl_QuranComplete WHERE surat_id = ? AND ayat_number = ?", surah, ayat) { c -> c.getInt(0) }.firstOrNull() ?: 0
    }.flowOn(Dispatchers.IO)

    /** Marks the given ayat ids (tbl_QuranComplete.id) as bookmarked. */
    override fun saveBookmarkedAyats(ids: List<Int>) {
        // Each id is its own UPDATE, and ids without a row change nothing. This only ever sets the
        // flag to 1; nothing here clears a bookmark.
        for (id in ids) write("UPDATE tbl_QuranComplete SET bookmark = 1 WHERE id = ?", id)
        // Incremented after all writes, so observers re-read only once every row is updated.
        bookmarkChanges.value++
    }

    /* ---------------- Fifteen-line pages ---------------- */

    override fun getPageByNumber(page: Int): FifteenLinePage = runBlocking { getLineObjectByPageNumberFor15LineQuran(page) }

    /**
     * The page number comes from getSuratPagesNumberLambda and is then resolved through
     * getPageByNumber, which blocks the caller.
     */
    override fun getPageForSurah(surah: Int): FifteenLinePage = getPageByNumber(getSuratPagesNumberLambda(surah, this))

    override fun getPageForParah(parah: Int): FifteenLinePage = getPageByNumber(getParaPagesNumberLambda(parah, this))

    /**
     * Quarters are counted over the whole Quran, four to a para: the para's start, then the ayat
     * that tbl_LineQuran marks as its quarter (Ruba), half (Nisf) and three-quarter (Salasa).
     */
    override fun getPageForHizb(hizb: Int): FifteenLinePage {
        // Worked example: hizb 6 gives para (5 / 4) + 1 = 2 and marker index 5 mod 4 = 1, which is
        // Ruba. Hizb 1 gives para 1 with marker "1".
        val para = (hizb - 1) / 4 + 1
        // The "1" entry makes the condition "1 = 1", which matches every row of the para, so the
        // first quarter resolves to the para's first ayat. mod keeps the index in 0..3 even for a
        // hizb of 0 or below.
        val marker = listOf("1", "Ruba", "Nisf", "Salasa")[(hizb - 1).mod(4)]
        // $marker can only be one of the four listed strings, and para_id is bound as a parameter.
        return linePage("SELECT Line15_PageNo, Line16_PageNo, ayat_id, surat_id, ayat_number FROM tbl_LineQuran WHERE para_id = ? AND $marker = 1 ORDER BY ayat_id LIMIT 1", para)
    }

    /**
     * Only Para_Ruku is matched, with no para filter, so the first row in ayat order across all
     * paras with that ruku number is chosen.
     */
    override fun getPageForRuku(ruku: Int): FifteenLinePage =
        linePage("SELECT Line15_PageNo, Line16_PageNo, ayat_id, surat_id, ayat_number FROM tbl_LineQuran WHERE Para_Ruku = ? ORDER BY ayat_id LIMIT 1", ruku)

    /** Ayat 0 is the surah's opening (bismillah) line, asked for every surah but 9: it stands on its first ayat's page. */
    override fun getPageForAyat(surah: Int, ayat: Int): FifteenLinePage =
        linePage("SELECT Line15_PageNo, Line16_PageNo, ayat_id, surat_id, ayat_number FROM tbl_LineQuran WHERE surat_id = ? AND ayat_number >= ? ORDER BY ayat_id LIMIT 1", surah, ayat)

    /** The page on which the para's ayat-th ruku starts (both go-to sheets pass a ruku number). */
    override fun getPageForParahAyat(parah: Int, ayat: Int): FifteenLinePage =
        linePage("SELECT Line15_PageNo, Line16_PageNo, ayat_id, surat_id, ayat_number FROM tbl_LineQuran WHERE para_id = ? AND Para_Ruku = ? ORDER BY ayat_id LIMIT 1", parah, ayat)

    /** The page on which the surah's position-th ruku starts. */
    override fun getPageForSurahPosition(surah: Int, position: Int): FifteenLinePage =
        linePage("SELECT Line15_PageNo, Line16_PageNo, ayat_id, surat_id, ayat_number FROM tbl_LineQuran WHERE surat_id = ? AND Surah_Ruku = ? ORDER BY ayat_id LIMIT 1", surah, position)

    /**
     * Every caller's SELECT must list the page, 16-line page, ayat id, surah and ayat number in
     * that order. Only the first row counts, and no row yields a FifteenLinePage with its default
     * values.
     */
    private fun linePage(sql: String, vararg args: Any): FifteenLinePage =
        read(sql, *args) { c ->
            FifteenLinePage().apply {
                pageNumber = c.getInt(0)
                pageNumber16Line = c.getInt(1)
                ayatId = c.getInt(2)
                suratId = c.getInt(3)
                ayatNumber = c.getInt(4)
            }
        }.firstOrNull() ?: FifteenLinePage()

    override suspend fun getPages(range: IntRange): List<FifteenLinePage> = getPagesByAyatIdRange(range)

    override suspend fun getColoredLineByPage(range: IntRange, pages: List<Int>): List<Map<Int, List<LineQuran>>> {
        // One joined query fetches the lines of the whole page range, in ayat id order, instead of
        // one query per page.
        val lines = quranDao.getQuranList(
            SimpleSQLiteQuery(
                "SELECT q.id, q.surat_id, q.para_id, q.ayat_number, q.bookmark, q.notes, l.Line15_PageNo AS pageNumber, q.arabic, " +
                    "q.arabic_resemblance AS arabicResemblance, q.arabic_tajweed FROM tbl_LineQuran l " +
                    "JOIN tbl_QuranComplete q ON q.id = l.ayat_id WHERE l.Line15_PageNo BETWEEN ? AND ? ORDER BY l.ayat_id",
                arrayOf<Any>(range.first, range.last)
            )
        )
        // Lines are grouped by their 15-line page number.
        val byPage = lines.groupBy { it.pageNumber }
        // Each requested page becomes its own single-entry map, in the order given. A page outside
        // the range or without lines maps to an empty list: for range 3..4 and pages [4, 9], the
        // result is [{4: lines}, {9: []}].
        return pages.map { page -> mapOf(page to byPage[page].orEmpty()) }
    }

    /**
     * Each page is looked up separately and blocks through getPageByNumber; the map keeps the
     * range's order.
     */
    override fun getPagesInRange(range: IntRange): LinkedHashMap<*, *> =
        range.associateWithTo(LinkedHashMap()) { getPageByNumber(it) }

    override fun saveSurahPageMap(map: LinkedHashMap<*, *>) {
        // Stored by reference in memory only, so it is lost with this instance.
        surahPageMap = map
    }

    override fun saveParahPageMap(map: LinkedHashMap<*, *>) {
        parahPageMap = map
    }

    /* ---------------- Translations ---------------- */

    private fun translation(key: String, default: TranslationAndTafseer): TranslationAndTafseer =
        preferences.getString(key, null)?.let { name -> TranslationAndTafseer.values().firstOrNull { it.name == name } } ?: default

    /**
     * Stored by enum name. A missing key, or a name no longer in the enum, gives the default, here
     * URDU.
     */
    override fun getPrimaryTranslation(): TranslationAndTafseer = translation("primary_translation", TranslationAndTafseer.URDU)

    override fun setPrimaryTranslation(translation: TranslationAndTafseer) = preferences.edit { putString("primary_translation", translation.name) }

    override fun getSecondaryTranslation(): TranslationAndTafseer = translation("secondary_translation", TranslationAndTafseer.MUFTI_TAQI)

    override fun setSecondaryTranslation(translation: TranslationAndTafseer) = preferences.edit { putString("secondary_translation", translation.name) }

    /**
     * The default is the first enum entry flagged as tafseer, or URDU if none is flagged.
     */
    override fun getSelectedTafseer(): TranslationAndTafseer =
        translation("selected_tafseer", TranslationAndTafseer.values().firstOrNull { it.tafseer } ?: TranslationAndTafseer.URDU)

    override fun setSelectedTafseer(tafseer: TranslationAndTafseer) = preferences.edit { putString("selected_tafseer", tafseer.name) }

    /** Removes the downloaded text file and marks the translation as not downloaded. */
    override fun deleteTranslation(translation: TranslationAndTafseer) {
        // Files are matched by their name without extension, so a file with any extension is
        // removed. A missing folder makes listFiles return null, and nothing is deleted.
        File(context.filesDir, "translations").listFiles()?.filter { it.nameWithoutExtension == translation.dbColumnName }?.forEach { it.delete() }
        // The flag is set on the enum constant itself, so every holder of that constant sees the
        // change.
        translation.downloaded = false
    }

    /**
     * Returns a SELECT statement, not a table name: the first choice fills the translation column
     * and the second fills the tafseer column.
     */
    override fun getTranslationTableName(first: TranslationAndTafseer, second: TranslationAndTafseer): String = buildSelectQuery(first, second)

    /** Re-reads the given ayat (QuranModel items) with the two translations filled in. */
    override suspend fun loadTranslations(first: TranslationAndTafseer, second: TranslationAndTafseer, items: List<*>): Any? {
        // Items that are not QuranModel are ignored.
        val ids = items.filterIsInstance<QuranModel>().map { it.ayatId }
        // An empty list returns early, since "IN ()" is not valid SQL.
        if (ids.isEmpty()) return emptyList<QuranModel>()
        // There is one ? per id, so three ids give "IN (?,?,?)". Rows come back in id order, not
        // in the items' order, and the second choice fills the tafseer field.
        return ayats("WHERE id IN (${ids.joinToString(",") { "?" }}) ORDER BY id", *ids.toTypedArray(), translation = first, tafseer = second)
    }

    override fun getAllTranslations(ayatId: Int): AllTranslations = quranDao.getAllTranslations(ayatId)

    override fun getAyatTranslations(ayatId: Int): List<String> {
        // Keeps only the columns that exist, each once, even when several entries share a column.
        val columns = TranslationAndTafseer.values().map { it.dbColumnName }.filter { it in tableColumns }.distinct()
        if (columns.isEmpty()) return emptyList()
        // mapNotNull drops null texts, so positions in the list do not line up with columns. An
        // unknown id gives an empty list.
        return read("SELECT ${columns.joinToString(",")} FROM tbl_QuranComplete WHERE id = ?", ayatId) { c ->
            columns.indices.mapNotNull { c.getString(it) }
        }.firstOrNull() ?: emptyList()
    }

    override fun getTranslationNames(): Map<Language, Map<Int, String>> = translationNames

    /**
     * Replaces the map held in memory; nothing here persists it.
     */
    override fun setTranslationNames(names: Map<Language, Map<Int, String>>) {
        translationNames = names
    }

    /**
     * Returns the stored list object itself, so callers that change it change this state.
     */
    override fun getExpandedStates(): ArrayList<Boolean> = expandedStates

    override fun setExpandedStates(states: ArrayList<Boolean>) {
        expandedStates = states
    }

    /* ---------------- Qari and audio ---------------- */

    override fun saveQari(qari: QariModel) {
        // Drops any reciter with the same id, then adds the new one and sorts by id, so saving
        // twice keeps a single entry.
        val qaris = getQaris().filterIsInstance<QariModel>().filter { it.id != qari.id } + qari
        saveQaris(ArrayList(qaris.sortedBy { it.id }))
    }

    /**
     * Gives "0" when no reciter has been chosen.
     */
    override fun getSelectedQariId(): String = preferences.getString("selected_qari", null) ?: "0"

    override fun setSelectedQariId(qariId: String) = preferences.edit { putString("selected_qari", qariId) }

    override fun saveQariForSurah(surah: Int, qariId: String) = preferences.edit { putString("qari_surah_$surah", qariId) }

    override fun getRecitations(): ArrayList<*> = getQaris()

    /** The stored reciters, or one per QariModel.Qari when none were stored. */
    override fun getQaris(): ArrayList<*> {
        // Stored reciters take precedence; an empty stored list counts as none.
        val stored: List<QariJson>? = readJson("qaris")
        if (!stored.isNullOrEmpty()) return stored.mapTo(ArrayList()) { QariModel(it.id, it.path, it.name, it.image, null) }
        // The fallback is built from the enum: the id is the ordinal, the path is the lowercase
        // name, and the display name has underscores turned into spaces. For example, a constant
        // AB_CD gives path "ab_cd" and name "AB CD".
        return QariModel.Qari.values().mapTo(ArrayList()) { QariModel(it.ordinal, it.name.lowercase(), it.name.replace('_', ' '), "", it) }
    }

    /**
     * The JSON shape of a stored reciter. Reading it back creates a QariModel with a null enum
     * value.
     */
    private class QariJson(val id: Int, val path: String, val name: String, val image: String)

    override fun getDownloadedQaris(): ArrayList<*> = filterDownloaded(getQaris())

    /**
     * Only QariModel items are kept.
     */
    override fun saveQaris(qaris: ArrayList<*>) =
        writeJson("qaris", qaris.filterIsInstance<QariModel>().map { QariJson(it.id, it.getPath(), it.name, it.image) })

    /** The reciters that have a downloaded folder under filesDir/audio. */
    override fun filterDownloaded(items: List<*>): ArrayList<*> =
        items.filterIsInstance<QariModel>().filterTo(ArrayList()) { File(context.filesDir, "audio/${it.getPath()}").exists() }

    /**
     * When nothing is stored, the default plays Arabic only.
     */
    override fun getPlayPreference(): PlayPreference = readJson("play_preference") ?: PlayPreference(arabic = true, translation = false, tafseer = false)

    override fun savePlayPreference(preference: PlayPreference) = writeJson("play_preference", preference)

    /** Null when nothing of the source was played yet (the last played widget's "(Tap to Start)", no synced entry). */
    override fun getLastPlayAudio(source: LastSeenSource): LastPlayAudioModel? = readJson("last_play_${source.name}")

    /** Stored under the source's name. */
    override fun saveLastPlayAudio(model: LastPlayAudioModel, qariId: String) {
        // qariId is matched against LastSeenSource by name or by ordinal text: "1" picks the
        // source with ordinal 1, and any unmatched value falls back to SURAH.
        val source = LastSeenSource.values().firstOrNull { it.name == qariId || it.ordinal.toString() == qariId } ?: LastSeenSource.SURAH
        writeJson("last_play_${source.name}", model)
    }

    /**
     * Both flows are handed out as mutable, so callers can also set them.
     */
    override fun getDownloadProgressFlow(): MutableStateFlow<*> = downloadProgressFlow

    override fun getLastSeenFlow(): MutableStateFlow<*> = lastSeenFlow

    /* ---------------- Last seen ---------------- */

    override fun getLastSeen(source: LastSeenSource): LastSeenModel =
        readJson("last_seen_${source.name}") ?: LastSeenModel(null, null, "0", 0, source.name, null, newUser = true)

    /** Each kind of position is kept under its own LastSeenSource; a plain PDF one under the given source (name or ordinal). */
    override suspend fun saveLastSeen(lastSeen: LastSeen, qariId: String) {
        // Uses the same source rule as saveLastPlayAudio, but only plain PDF positions are stored
        // under it.
        val given = LastSeenSource.values().firstOrNull { it.name == qariId || it.ordinal.toString() == qariId } ?: LastSeenSource.SURAH
        // Each branch picks the key and copies the fields. The PDF page text becomes the position,
        // or 0 if it is not a number. Search positions share the SURAH key, and the two PDF line
        // kinds stamp the current time instead of a time from the input.
        val (source, model) = when (lastSeen) {
            is LastSeen.PDFLastSeen -> given to LastSeenModel(null, null, "0", lastSeen.pageNumber.toIntOrNull() ?: 0, lastSeen.source, lastSeen.timeStamp)
            is ParaLastSeen -> LastSeenSource.PARA to LastSeenModel(lastSeen.paraNumber, lastSeen.suratNumber, lastSeen.ayatNumber, lastSeen.position, lastSeen.source, lastSeen.timeStamp)
            is SurahLastSeen -> LastSeenSource.SURAH to LastSeenModel(null, lastSeen.suratNumber, lastSeen._ayatNumber, lastSeen.position, lastSeen.source, lastSeen.timeStamp)
            is SearchLastSeen -> LastSeenSource.SURAH to LastSeenModel(null, lastSeen.suratNumber, lastSeen.ayatNumber, lastSeen.position, lastSeen.source, lastSeen.timeStamp)
            is WordByWordSurahLastSeen -> LastSeenSource.WORD_BY_WORD_SURAH to LastSeenModel(null, lastSeen.suratNumber, lastSeen.ayatNumber, lastSeen.position, lastSeen.source, lastSeen.timeStamp)
            is WordByWordParaLastSeen -> LastSeenSource.WORD_BY_WORD_PARA to LastSeenModel(lastSeen.paraNumber, lastSeen.suratNumber, lastSeen.ayatNumber, lastSeen.position, lastSeen.source, lastSeen.timeStamp)
            is FifteenLineSurahLastSeen -> LastSeenSource.LINE_QURAN_SURAH to LastSeenModel(null, lastSeen.suratNumber, lastSeen.ayatNumber, lastSeen.position, lastSeen.source, lastSeen.timeStamp)
            is FifteenLineParaLastSeen -> LastSeenSource.LINE_QURAN_PARA to LastSeenModel(lastSeen.paraNumber, lastSeen.suratNumber, lastSeen.ayatNumber, lastSeen.position, lastSeen.source, lastSeen.timeStamp)
            is PdfFifteenLineLastSeen -> LastSeenSource.FIFTEEN_LINE_QURAN to LastSeenModel(lastSeen.paraNumber, lastSeen.suratNumber, lastSeen.ayatNumber, lastSeen.position, lastSeen.source, Date())
            is PdfSixteenLineLastSeen -> LastSeenSource.SIXTEEN_LINE_QURAN to LastSeenModel(lastSeen.paraNumber, lastSeen.suratNumber, lastSeen.ayatNumber, lastSeen.position, lastSeen.source, Date())
        }
        // Written before the flow update, so a collector that calls getLastSeen sees the new
        // value.
        writeJson("last_seen_${source.name}", model)
        lastSeenFlow.value = model
    }

    /**
     * The default points at surah 1, ayat 1, in surah mode.
     */
    override fun getLastSeenNotification(): LastSeenNotificationModel =
        readJson("last_seen_notification") ?: LastSeenNotificationModel(1, 1, 1, 0, AllahNameData.surahNamesEnglish[0], AllahNameData.surahNamesUrdu[0], ReadingQuranEnum.SURAH)

    override fun saveLastSeenNotification(model: LastSeenNotificationModel) = writeJson("last_seen_notification", model)

    /* ---------------- Settings ---------------- */

    private fun float(key: String, default: Float) = preferences.getFloat(key, default)
    /**
     * androidx edit applies the change: in-memory reads see it at once, and the disk write happens
     * later.
     */
    private fun putFloat(key: String, value: Float) = preferences.edit { putFloat(key, value) }
    private fun bool(key: String, default: Boolean) = preferences.getBoolean(key, default)
    private fun putBool(key: String, value: Boolean) = preferences.edit { putBoolean(key, value) }

    /**
     * Defaults are 28 for the Arabic size and 18 for both translation and tafseer.
     */
    override fun getArabicFontSize(): Float = float("arabic_font_size", 28f)
    override fun setArabicFontSize(size: Float) = putFloat("arabic_font_size", size)
    override fun getTranslationFontSize(): Float = float("translation_font_size", 18f)
    override fun setTranslationFontSize(size: Float) = putFloat("translation_font_size", size)
    override fun getTafseerFontSize(): Float = float("tafseer_font_size", 18f)
    override fun setTafseerFontSize(size: Float) = putFloat("tafseer_font_size", size)
    override fun getPlaybackSpeed(): Float = float("playback_speed", 1f)
    override fun setPlaybackSpeed(speed: Float) = putFloat("playback_speed", speed)
    override fun getLineSpacing(): Float = float("line_spacing", 1f)
    override fun setLineSpacing(spacing: Float) = putFloat("line_spacing", spacing)
    override fun isAutoScrollEnabled(): Boolean = bool("auto_scroll", false)
    override fun setAutoScrollEnabled(enabled: Boolean) = putBool("auto_scroll", enabled)
    override fun isNightMode(): Boolean = bool("night_mode", false)
    override fun setNightMode(enabled: Boolean) = putBool("night_mode", enabled)
    override fun isTranslationVisible(): Boolean = bool("translation_visible", true)
    override fun setTranslationVisible(visible: Boolean) = putBool("translation_visible", visible)
    override fun isTafseerVisible(): Boolean = bool("tafseer_visible", false)
    override fun setTafseerVisible(visible: Boolean) = putBool("tafseer_visible", visible)
    override fun isWordByWordEnabled(): Boolean = bool("word_by_word", false)
    override fun setWordByWordEnabled(enabled: Boolean) = putBool("word_by_word", enabled)
    /**
     * Any script value other than 16, including the default 15, counts as fifteen-line mode.
     */
    override fun isFifteenLineMode(): Boolean = getScriptType() != 16

    /** True until the first call has returned. */
    override fun isFirstLaunch(): Boolean {
        // Reading the flag also clears it, so only the first caller ever gets true.
        val first = bool("quran_first_launch", true)
        if (first) putBool("quran_first_launch", false)
        return first
    }

    override fun getSelectedSurah(): Int = preferences.getInt("selected_surah", 1)
    override fun setSelectedSurah(surah: Int) = preferences.edit { putInt("selected_surah", surah) }
    override fun getSelectedParah(): Int = preferences.getInt("selected_parah", 1)
    override fun setSelectedParah(parah: Int) = preferences.edit { putInt("selected_parah", parah) }
    override fun getRepeatCount(): Int = preferences.getInt("repeat_count", 0)
    override fun setRepeatCount(count: Int) = preferences.edit { putInt("repeat_count", count) }
    /**
     * Defaults to 15; getPageIndex and isFifteenLineMode treat only 16 differently.
     */
    override fun getScriptType(): Int = preferences.getInt("script_type", 15)
    override fun setScriptType(type: Int) = preferences.edit { putInt("script_type", type) }
    /**
     * Read through PreferencesManager, not through this class's preferences, so reset does not
     * clear it.
     */
    override fun getAppLanguage(): String = preferencesManager.getStringOrDefault(AllahNameData.LANGUAGE_KEY, Language.ENGLISH.isoCode)

    /* ---------------- Misc ---------------- */

    /** The stored ayat of the day while it is today's, else one picked by the day of the year. */
    override fun getAyatOfTheDay(): AyatOfTheDayModel {
        // The day of the year, from 1 to 366.
        val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        // The cached model is served only when its stored date equals today's day of the year.
        if (preferences.getInt("ayat_of_the_day_date", -1) == day) readJson<AyatOfTheDayModel>("ayat_of_the_day")?.let { return it }
        val total = AllahNameData.ayahCounts.sum()
        // Worked example: with a total of 100 ayat, day 3 gives 291 % 100 + 1 = 92. The id always
        // falls in 1..total.
        val id = (day * 97) % total + 1
        // If no row has that id, or the database is absent, the choice falls back to surah 1, ayat
        // 1.
        val ayat = read("SELECT surat_id, ayat_number FROM tbl_QuranComplete WHERE id = ?", id) { SuratAndAyatModel(it.getInt(0), it.getInt(1)) }
            .firstOrNull() ?: SuratAndAyatModel(1, 1)
        // Both text fields are left empty; only the surah and ayat numbers are filled.
        val model = AyatOfTheDayModel(ayat.suratNumber, ayat.ayatNumber, "", "")
        // Saved so that later calls on the same day return this same ayat.
        saveAyatOfTheDay(model)
        return model
    }

    /** Stores the ayat as today's: a pushed one is what getAyatOfTheDay gives until the day changes. */
    override fun saveAyatOfTheDay(model: AyatOfTheDayModel) {
        // The model and the date are written in two separate edits, model first.
        writeJson("ayat_of_the_day", model)
        preferences.edit { putInt("ayat_of_the_day_date", Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) }
    }

    /**
     * When the settings have no popup, an empty one with two blank texts is returned.
     */
    override fun getDonationPopupContent(): DonationPopupContent = appSettings.getDonationPopup() ?: DonationPopupContent("", "")

    /* ---------------- Stored objects ---------------- */

    private inline fun <reified T> readJson(key: String): T? =
        preferences.getString(key, null)?.let { PreferencesManager.fromJson(it, object : TypeToken<T>() {}.type) as T? }

    /**
     * Counterpart of readJson, which parses with a Gson TypeToken of the reified type so that
     * generic lists come back with their element type; a missing key there gives null.
     */
    private fun writeJson(key: String, value: Any) = preferences.edit { putString(key, PreferencesManager.toJson(value)) }
}

/** The page lookups beside this file (Get*.kt) read tbl_LineQuran through this; the cursor is on its first row, or null. */
fun DatabaseAccess.rawQuery(query: String): Cursor? = query(query)
