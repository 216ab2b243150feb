/*
 * Implements QuranDao on a RoomDatabase. Some fixed queries prepare, bind and step a statement
 * inline, while others pass a query object to performBlocking or performSuspending. Each raw-query
 * method first rebuilds the caller's SupportSQLiteQuery as a RoomRawQuery, then hands its SQL and
 * the query to a query object. getQuranAyats and getQuranWords run inside a read transaction and
 * use the same query object; getQuranWords keeps only the quran part of each result.
 * loadArabicWords appends tbl_arabic_words rows, as DalriBexModel, to lists in a LongSparseArray
 * keyed by ayat id.
 */
package app.arabic.words

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import com.quatalin.core.models.AllTranslations
import com.quatalin.core.models.ArabicWithTranslation
import com.quatalin.core.models.DalriBexModel
import com.quatalin.core.models.LineQuran
import com.quatalin.core.models.ParaSurahListModel
import com.quatalin.core.models.QuranModel

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
public class QuranDaoImpl(
  __db: RoomDatabase,
) : QuranDao {
  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  /**
   * Blocks the calling thread. The statement is closed in finally even when a step throws.
   */
  public override fun getAyatTexts(ayatId: Int): List<String> {
    return androidx.room.util.performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT ayat FROM tbl_quran_ayats WHERE id = ?")
      try {
        _stmt.bindLong(1, ayatId.toLong())
        val _result: MutableList<String> = mutableListOf()
        // Each row's text is appended in the order SQLite returns it, and no match leaves the list
        // empty.
        while (_stmt.step()) {
          _result.add(_stmt.getText(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs read-only and outside a transaction. The query object's untyped result is cast to a list
   * of strings.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun getResemblanceWords(wordId: Int): List<String> =
    androidx.room.util.performBlocking(__db, true, false) { WordResemblanceQuery(wordId).invoke(it) as List<String> }

  public override fun getQuran(query: SupportSQLiteQuery): QuranModel {
    // copyFrom rebuilds the caller's query, with its bound arguments, as a RoomSQLiteQuery.
    // toRoomRawQuery then turns that into the form the query object runs.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    // Blocking, read-only and outside a transaction, with the result cast to QuranModel.
    return androidx.room.util.performBlocking(__db, true, false, SingleQuranModelQuery(_sql, _rawQuery)) as QuranModel
  }

  public override suspend fun loadQuranPage(query: SupportSQLiteQuery): QuranModel {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    // Follows the same steps as getQuran, but through performSuspending so it can be awaited from
    // a coroutine.
    return androidx.room.util.performSuspending(__db, true, false, QuranModelFetchQuery(_sql, _rawQuery)) as QuranModel
  }

  public override fun getQuranList(query: SupportSQLiteQuery): List<LineQuran> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    // Each row the caller's SQL returns becomes one LineQuran in the returned list.
    return androidx.room.util.performBlocking(__db, true, false, LineQuranListQuery(_sql, _rawQuery)) as List<LineQuran>
  }

  public override fun getSurahNames(paraId: Int): List<String> {
    return androidx.room.util.performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT DISTINCT surat_name FROM tbl_quran_ayats WHERE para_id = ?")
      try {
        // DISTINCT drops repeats, since every ayat row in the para carries a surah name. The order
        // is whatever SQLite returns.
        _stmt.bindLong(1, paraId.toLong())
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_stmt.getText(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getQuranAyats(query: SupportSQLiteQuery): List<ArabicWithTranslation> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    // The third argument, true, runs the read inside a transaction, so everything the query object
    // reads for these ayats comes from one snapshot.
    return androidx.room.util.performBlocking(__db, true, true,
        ArabicWithTranslationQuery(_sql, _rawQuery, this, 0)) as List<ArabicWithTranslation>
  }

  public override fun getAllTranslations(ayatId: Int): AllTranslations {
    // Blocking, read-only and outside a transaction, with the result cast to AllTranslations.
    return androidx.room.util.performBlocking(__db, true, false, AllTranslationsQuery(ayatId)) as AllTranslations
  }

  public override suspend fun getParaSurahList(paraId: Int): List<ParaSurahListModel> {
    // Suspending read, with the surahs ordered by id as the SQL sets.
    return androidx.room.util.performSuspending(__db, true, false,
        ParaSurahQuery(paraId)) as List<ParaSurahListModel>
  }

  public override fun getQuranWithTranslation(query: SupportSQLiteQuery): QuranModel {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return androidx.room.util.performBlocking(__db, true, false,
        QuranModelLookupQuery(_sql, _rawQuery)) as QuranModel
  }

  public override fun getQuranWords(query: SupportSQLiteQuery): List<QuranModel> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    // Uses the same query object as getQuranAyats, then keeps only each result's quran field. An
    // empty result maps to an empty list.
    return (androidx.room.util.performBlocking(__db, true, true,
        ArabicWithTranslationQuery(_sql, _rawQuery, this, 0)) as List<ArabicWithTranslation>).map { it.quran }
  }

  /**
   * Appends each tbl_arabic_words row to the list whose key equals its ayat_id. Keys must be ayat
   * ids, each with a list already in place, because rows are added and nothing is replaced.
   */
  public fun loadArabicWords(connection: SQLiteConnection,
      map: LongSparseArray<MutableList<DalriBexModel>>) {
    // An empty map needs no lookup, so no statement is prepared.
    if (map.isEmpty()) {
      return
    }
    // Split the lookup when there are more keys than SQLite bind parameters allow.
    if (map.size() > 999) {
      // Each smaller map comes back through this method, so no single round binds more than 999
      // ids.
      recursiveFetchLongSparseArray(map, true) { _tmpMap ->
        loadArabicWords(connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // This column order fixes the indexes 0 to 28 read below: id is 0, arabic_word 6, ayat_id 27
    // and para_id 28. Adding or moving a column means shifting every later index.
    _stringBuilder.append("SELECT `id`,`arabic_surat_name`,`arabic_surat_id`,`arabic_ayat_number`,`word_id`,`root`,`arabic_word`,`lughaat`,`comment`,`meaning`,`harf`,`arabic_without_aeraab_arabic`,`usmani_khat`,`position_arabic_1`,`position_arabic_2`,`position_arabic_3`,`position_arabic_4`,`position_arabic_5`,`position_grammar_1`,`position_grammar_2`,`position_grammar_3`,`position_grammar_4`,`position_grammar_5`,`arabic_break_count`,`lemma`,`english_meaning`,`urdu_meaning`,`ayat_id`,`para_id` FROM `tbl_arabic_words` WHERE `ayat_id` IN (")
    val _inputSize: Int = map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    // Map keys bind one per placeholder, starting at position 1.
    for (i in 0 until _inputSize) {
      val _mapKey: Long = map.keyAt(i)
      _stmt.bindLong(_argIndex, _mapKey)
      _argIndex++
    }
    try {
      // ayat_id is found by name. -1 means it is absent: the lists stay unfilled, and finally
      // still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "ayat_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // Rows for ayat ids not in the map are skipped. With keys 12 and 13, a row for ayat 12
        // goes into the list at key 12.
        val _tmpRelation: MutableList<DalriBexModel>? = map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item: DalriBexModel
          val _tmpId: Int
          // id, word_id, arabic_word, arabic_without_aeraab_arabic, usmani_khat, ayat_id and
          // para_id are read without a null check. Every other column checks isNull first, so SQL
          // NULL becomes a Kotlin null.
          _tmpId = _stmt.getLong(0).toInt()
          val _tmpArabicSuratName: String?
          if (_stmt.isNull(1)) {
            _tmpArabicSuratName = null
          } else {
            _tmpArabicSuratName = _stmt.getText(1)
          }
          val _tmpArabicSuratId: Int?
          if (_stmt.isNull(2)) {
            _tmpArabicSuratId = null
          } else {
            // Integers come through getLong and toInt, which keeps only the low 32 bits:
            // 4294967297 would become 1.
            _tmpArabicSuratId = _stmt.getLong(2).toInt()
          }
          val _tmpArabicAyatNumber: Int?
          if (_stmt.isNull(3)) {
            _tmpArabicAyatNumber = null
          } else {
            _tmpArabicAyatNumber = _stmt.getLong(3).toInt()
          }
          val _tmpWordId: Int
          _tmpWordId = _stmt.getLong(4).toInt()
          val _tmpRoot: String?
          if (_stmt.isNull(5)) {
            _tmpRoot = null
          } else {
            _tmpRoot = _stmt.getText(5)
          }
          val _tmpDalriBex: String
          // Column 6, arabic_word, is read into _tmpDalriBex without a null check.
          _tmpDalriBex = _stmt.getText(6)
          val _tmpLughaat: String?
          if (_stmt.isNull(7)) {
            _tmpLughaat = null
          } else {
            _tmpLughaat = _stmt.getText(7)
          }
          val _tmpComment: String?
          if (_stmt.isNull(8)) {
            _tmpComment = null
          } else {
            _tmpComment = _stmt.getText(8)
          }
          val _tmpMeaning: String?
          if (_stmt.isNull(9)) {
            _tmpMeaning = null
          } else {
            _tmpMeaning = _stmt.getText(9)
          }
          val _tmpHarf: String?
          if (_stmt.isNull(10)) {
            _tmpHarf = null
          } else {
            _tmpHarf = _stmt.getText(10)
          }
          val _tmpArabicWithoutAeraabArabic: String
          _tmpArabicWithoutAeraabArabic = _stmt.getText(11)
          val _tmpUsmaniKhat: String
          _tmpUsmaniKhat = _stmt.getText(12)
          val _tmpPositionArabic1: String?
          if (_stmt.isNull(13)) {
            _tmpPositionArabic1 = null
          } else {
            _tmpPositionArabic1 = _stmt.getText(13)
          }
          val _tmpPositionArabic2: String?
          if (_stmt.isNull(14)) {
            _tmpPositionArabic2 = null
          } else {
            _tmpPositionArabic2 = _stmt.getText(14)
          }
          val _tmpPositionArabic3: String?
          if (_stmt.isNull(15)) {
            _tmpPositionArabic3 = null
          } else {
            _tmpPositionArabic3 = _stmt.getText(15)
          }
          val _tmpPositionArabic4: String?
          if (_stmt.isNull(16)) {
            _tmpPositionArabic4 = null
          } else {
            _tmpPositionArabic4 = _stmt.getText(16)
          }
          val _tmpPositionArabic5: String?
          if (_stmt.isNull(17)) {
            _tmpPositionArabic5 = null
          } else {
            _tmpPositionArabic5 = _stmt.getText(17)
          }
          val _tmpPositionGrammar1: String?
          if (_stmt.isNull(18)) {
            _tmpPositionGrammar1 = null
          } else {
            _tmpPositionGrammar1 = _stmt.getText(18)
          }
          val _tmpPositionGrammar2: String?
          if (_stmt.isNull(19)) {
            _tmpPositionGrammar2 = null
          } else {
            _tmpPositionGrammar2 = _stmt.getText(19)
          }
          val _tmpPositionGrammar3: String?
          if (_stmt.isNull(20)) {
            _tmpPositionGrammar3 = null
          } else {
            _tmpPositionGrammar3 = _stmt.getText(20)
          }
          val _tmpPositionGrammar4: String?
          if (_stmt.isNull(21)) {
            _tmpPositionGrammar4 = null
          } else {
            _tmpPositionGrammar4 = _stmt.getText(21)
          }
          val _tmpPositionGrammar5: String?
          if (_stmt.isNull(22)) {
            _tmpPositionGrammar5 = null
          } else {
            _tmpPositionGrammar5 = _stmt.getText(22)
          }
          val _tmpArabicBreakCount: Int?
          if (_stmt.isNull(23)) {
            _tmpArabicBreakCount = null
          } else {
            _tmpArabicBreakCount = _stmt.getLong(23).toInt()
          }
          val _tmpLemma: String?
          if (_stmt.isNull(24)) {
            _tmpLemma = null
          } else {
            _tmpLemma = _stmt.getText(24)
          }
          val _tmpEnglishMeaning: String?
          if (_stmt.isNull(25)) {
            _tmpEnglishMeaning = null
          } else {
            _tmpEnglishMeaning = _stmt.getText(25)
          }
          val _tmpUrduMeaning: String?
          if (_stmt.isNull(26)) {
            _tmpUrduMeaning = null
          } else {
            _tmpUrduMeaning = _stmt.getText(26)
          }
          val _tmpAyat_id: Int
          // The same ayat_id used as the map key above is read again here to set the model's own
          // field.
          _tmpAyat_id = _stmt.getLong(27).toInt()
          val _tmpPara_id: Int
          _tmpPara_id = _stmt.getLong(28).toInt()
          // Arguments are positional. Their order must match DalriBexModel's constructor, or
          // same-typed fields silently swap.
          _item = DalriBexModel(_tmpId,_tmpArabicSuratName,_tmpArabicSuratId,_tmpArabicAyatNumber,_tmpWordId,_tmpRoot,_tmpDalriBex,_tmpLughaat,_tmpComment,_tmpMeaning,_tmpHarf,_tmpArabicWithoutAeraabArabic,_tmpUsmaniKhat,_tmpPositionArabic1,_tmpPositionArabic2,_tmpPositionArabic3,_tmpPositionArabic4,_tmpPositionArabic5,_tmpPositionGrammar1,_tmpPositionGrammar2,_tmpPositionGrammar3,_tmpPositionGrammar4,_tmpPositionGrammar5,_tmpArabicBreakCount,_tmpLemma,_tmpEnglishMeaning,_tmpUrduMeaning,_tmpAyat_id,_tmpPara_id)
          // Rows are appended in SQLite's order. An ayat id with no words keeps an empty list.
          _tmpRelation.add(_item)
        }
      }
    } finally {
      // Runs whether the loop ends, the column check returns early, or a read throws.
      _stmt.close()
    }
  }
}
