/*
 * Returns the one verse for a surat id and ayat number by filtering the base select, built with
 * null translation and tafseer, and loading it through the DAO.
 */
package com.quatalin.repository.dasboard

import androidx.sqlite.db.SimpleSQLiteQuery as SqlQuery
import com.quatalin.core.models.QuranModel as MergedQuranData

internal suspend fun QuranRepositoryImpl.getAyatByAyatNumberAndSuratNumber(
    suratId: Int,
    ayatNumber: Int
): MergedQuranData {
    val query = buildSelectQuery(null, null) +
            "  where surat_id = $suratId AND ayat_number = $ayatNumber "

    val item = quranDao.loadQuranPage(SqlQuery(query))
    return item
}
