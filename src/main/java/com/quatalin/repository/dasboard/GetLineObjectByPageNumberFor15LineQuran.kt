/*
 * Finds where a 15-line page begins: the lowest ayat_id row on that page, returned with its
 * 16-line page number and surat id.
 */
package com.quatalin.repository.dasboard

import com.quatalin.core.models.FifteenLinePage

internal suspend fun QuranRepositoryImpl.getLineObjectByPageNumberFor15LineQuran(pageNumber: Int): FifteenLinePage {
    val query =
        "select Line15_PageNo,Line16_PageNo,ayat_id,surat_id from tbl_LineQuran where Line15_PageNo = $pageNumber order by ayat_id limit 1"
    val cursor = database.rawQuery(query)
    return FifteenLinePage().apply {
        cursor?.use {
            // With a null cursor or no matching row, the page keeps the defaults of
            // FifteenLinePage().
            if (it.count > 0) {
                // this is needed because the parameter pageNumber shadows the property.
                this.pageNumber = it.getInt(0)
                pageNumber16Line = it.getInt(1)
                ayatId = it.getInt(2)
                suratId = it.getInt(3)
            }
        }
    }
}
