/*
 * Counterpart of the 15-line lookup: takes the lowest ayat_id row on a 16-line page and returns
 * both page numbers with its ayat and surat ids.
 */
package com.quatalin.repository.dasboard

import com.quatalin.core.models.FifteenLinePage

internal suspend fun QuranRepositoryImpl.getLineObjectByPageNumberFor16LineQuran(pageNumber16Line: Int): FifteenLinePage {
    val query =
        "select Line15_PageNo,Line16_PageNo,ayat_id,surat_id from tbl_LineQuran where Line16_PageNo = $pageNumber16Line order by ayat_id limit 1"
    val cursor = database.rawQuery(query)
    return FifteenLinePage()
        .apply {
            // A null cursor or an empty result leaves every field at its default.
            cursor?.use {
                if (it.count > 0) {
                    pageNumber = it.getInt(0)
                    // this is needed because the parameter pageNumber16Line shadows the property.
                    this.pageNumber16Line = it.getInt(1)
                    ayatId = it.getInt(2)
                    suratId = it.getInt(3)
                }
            }
        }
}
