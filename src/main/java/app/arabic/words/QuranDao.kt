/*
 * Declares Room read calls over the Quran tables. Some are fixed queries by ayat id, para id or
 * word id. Others are @RawQuery methods whose SQL the caller builds and passes in as a
 * SupportSQLiteQuery. loadQuranPage and getParaSurahList suspend, and the other calls run on the
 * caller's thread.
 */
package app.arabic.words

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.RoomWarnings
import androidx.sqlite.db.SupportSQLiteQuery
import com.quatalin.core.models.AllTranslations
import com.quatalin.core.models.ArabicWithTranslation
import com.quatalin.core.models.LineQuran
import com.quatalin.core.models.ParaSurahListModel
import com.quatalin.core.models.QuranModel

@Dao
interface QuranDao {

    /**
     * Returns every matching ayat text. An unknown id gives an empty list.
     */
    @Query("SELECT ayat FROM tbl_quran_ayats WHERE id = :ayatId")
    fun getAyatTexts(ayatId: Int): List<String>

    /**
     * Room cannot check raw SQL when it builds, so the caller's query must return the columns
     * QuranModel is read from.
     */
    @RawQuery()
    fun getQuran(query: SupportSQLiteQuery): QuranModel

    @RawQuery
    suspend fun loadQuranPage(query: SupportSQLiteQuery): QuranModel

    @RawQuery
    fun getQuranList(query: SupportSQLiteQuery): List<LineQuran>

    @Query("SELECT DISTINCT surat_name FROM tbl_quran_ayats WHERE para_id = :paraId")
    fun getSurahNames(paraId: Int): List<String>

    @RawQuery
    fun getQuranAyats(query: SupportSQLiteQuery): List<ArabicWithTranslation>

    /**
     * The join attaches each translation to its translator's name. The aliases tr, fn and tn are
     * the column names the result is read from.
     */
    @Query("SELECT translation AS tr, footnote AS fn, translator AS tn FROM tbl_quran_translation INNER JOIN tbl_translators_name on tbl_quran_translation.translatorId=tbl_translators_name.id WHERE ayatId=:ayatId")
    fun getAllTranslations(ayatId: Int): AllTranslations

    /**
     * The suppression silences Room's warning that the columns from mainSurah.* and the fields of
     * ParaSurahListModel do not line up exactly. Rows come back in ascending surah id.
     */
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("SELECT mainSurah.* FROM tbl_surat mainSurah INNER JOIN tbl_para para_table ON para_table.id = mainSurah.para_id WHERE para_table.id = :paraId ORDER BY mainSurah.id ASC")
    suspend fun getParaSurahList(paraId: Int): List<ParaSurahListModel>

    @RawQuery
    fun getQuranWithTranslation(query: SupportSQLiteQuery): QuranModel

    @RawQuery
    fun getQuranWords(query: SupportSQLiteQuery): List<QuranModel>

    /** The words of arabic-resemblance group [wordId], to highlight in its ayahs; empty when it has none. */
    @Query("SELECT word FROM resemblance_words WHERE word_id = :wordId")
    fun getResemblanceWords(wordId: Int): List<String>
}
