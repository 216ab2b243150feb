package com.quatalin.repository.dasboard

import com.quatalin.core.models.FifteenLinePage

/**
 * Lists the page mapping of every ayat_id in a range, with its 15-line and 16-line page numbers,
 * surat id and ayat number.
 */
internal suspend fun QuranRepositoryImpl.getPagesByAyatIdRange(range: IntRange): List<FifteenLinePage> {
    // BETWEEN includes both ends, so 5..8 returns ayat_ids 5, 6, 7 and 8. There is no ORDER BY, so
    // rows come in whatever order the database returns them.
    val query =
        "select Line15_PageNo,Line16_PageNo,ayat_id,surat_id,ayat_number from tbl_LineQuran where ayat_id between ${range.first} AND ${range.last}"
    val cursor = database.rawQuery(query)
    return mutableListOf<FifteenLinePage>().apply {
        cursor?.use {
            // A null or empty cursor gives an empty list.
            if (it.count > 0) {
                it.moveToFirst()
                // The do-while reads the row that moveToFirst placed before it advances, and stops
                // when moveToNext returns false.
                do {
                    FifteenLinePage()
                        .apply {
                            pageNumber = it.getInt(0)
                            pageNumber16Line = it.getInt(1)
                            ayatId = it.getInt(2)
                            suratId = it.getInt(3)
                            ayatNumber = it.getInt(4)
                        }.run(this::add)
                } while (it.moveToNext())
            }
        }
    }
}
