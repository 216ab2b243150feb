/*
 * Reads ayah rows paired with their do and do-not text for a range of ayah ids, and finds the id
 * range covered by a surah or a para. getDoAndDoNots builds one SQL join over tbl_QuranComplete
 * and tbl_do_dont, picks the translation and tafseer columns from LanguageSettings, and runs the
 * query through the Room DAO. The two range lookups use the raw cursor from BaseRepository and
 * read its first and last rows.
 */
package com.quatalin.repository.dasboard

import com.quatalin.core.common.SharedPreferenceHelper
import com.quatalin.core.models.DoAndDoNotData
import contracts.DoAndDoNotRepository
import org.koin.core.component.inject
import service.LanguageSettings
import utils.SqlUtils

internal class DoAndDoNotRepositoryImpl  : BaseRepository(), DoAndDoNotRepository {

    private val preferenceHelper: Lazy<SharedPreferenceHelper> = inject<SharedPreferenceHelper>()
    private val languageSettingsLazy: Lazy<LanguageSettings> = inject<LanguageSettings>()


    override fun getDoAndDoNots(intRange: IntRange): List<DoAndDoNotData> {
        // get data from quran and do and do not table
        val query = buildString {
            append("select quran.id,quran.${SqlUtils.quoteColumn(languageSettingsLazy.value.getTranslationColumn())} as translation,")
            append(" quran.${SqlUtils.quoteColumn(languageSettingsLazy.value.getTafseerColumn())} as tafseer,")
            append("do_and_do_not.do as shouldDo,do_and_do_not.do_not as doNotDo ")
            append("from tbl_QuranComplete quran inner join tbl_do_dont do_and_do_not on ")
            // BETWEEN includes both ends, so IntRange(5, 9) selects ayat_id 5 through 9.
            append("do_and_do_not.ayat_id = quran.id and do_and_do_not.ayat_id between ${intRange.start} and ${intRange.endInclusive}")
            // A row is dropped only when both do and do_not are empty strings; a row with just one
            // of them filled is kept.
            append(" and (do_and_do_not.do !='' or do_and_do_not.do_not!='')")
        }
        return database.doAndDoNotDao().query(SqlUtils.toSupportQuery(query))
    }

    override fun getPageRangeForSurah(surahId: String): IntRange? {
        val cursor = rawQueryFirst("select id from tbl_QuranComplete where surat_id = $surahId")

        // A null cursor means the database file is missing or the query threw, and the method then
        // returns null.
        cursor?.use {
            // rawQueryFirst has already moved to the first row, and the query has no ORDER BY, so
            // this is the first row returned.
            val from = it.getString(it.getColumnIndex("id")).toInt()
            // This jumps to the last row; with a single row the cursor stays where it is, so from
            // and to are equal.
            it.moveToPosition(it.count - 1)
            val to = it.getString(it.getColumnIndex("id")).toInt()
            return IntRange(from, to)
        } ?: return null

    }

    override fun getPageRangeForPara(paraId: String): IntRange? {
        val cursor = rawQueryFirst("select id from tbl_QuranComplete where para_id = $paraId")

        cursor?.use {
            val from = it.getString(it.getColumnIndex("id")).toInt()
            it.moveToPosition(it.count - 1)
            val to = it.getString(it.getColumnIndex("id")).toInt()
            return IntRange(from, to)
        } ?: return null

    }



}
