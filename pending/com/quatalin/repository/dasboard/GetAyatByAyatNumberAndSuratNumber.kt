package com.quatalin.repository.dasboard

import sqlquery.SqlQuery

internal suspend fun QuranRepositoryImpl.getAyatByAyatNumberAndSuratNumber(
    suratId: Int,
    ayatNumber: Int
): MergedQuranData {
    // Same filter as getArabicAndTranslation, but the result is a single MergedQuranData.
    val query = buildSelectQuery(null, null) +
            "  where surat_id = $suratId AND ayat_number = $ayatNumber "

    val item = quranDao.loadQuranPage(SqlQuery(query))
    return item
}
