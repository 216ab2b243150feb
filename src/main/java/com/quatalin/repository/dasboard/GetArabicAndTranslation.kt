/*
 * Loads the verse for one surat id and ayat number by adding that filter to the base select, built
 * with null translation and tafseer.
 */
package com.quatalin.repository.dasboard

import androidx.sqlite.db.SimpleSQLiteQuery as SqlQuery

internal suspend fun QuranRepositoryImpl.getArabicAndTranslation(suratId: Int, ayatNumber: Int) =
    quranDao.getQuranWithTranslation(
        SqlQuery(
            buildSelectQuery(
                null,
                null
            ) + " WHERE surat_id = $suratId AND ayat_number = $ayatNumber"
        )
    )
