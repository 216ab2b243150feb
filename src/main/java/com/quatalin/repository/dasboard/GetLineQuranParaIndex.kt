/*
 * Gets the ayat_id in tbl_LineQuran for a surat, ayat number and para, or null.
 */
package com.quatalin.repository.dasboard

import timber.log.Timber
internal suspend fun QuranRepositoryImpl.getLineQuranParaIndex(
    suratIndex: Int,
    ayahIndex: Int,
    parahIndex: Int
): Int? {
    val query =
        "SELECT ayat_id FROM tbl_LineQuran WHERE surat_id = $suratIndex AND ayat_number = $ayahIndex AND para_id = $parahIndex"
    // A null column, a null cursor or a thrown exception, which is logged, all give null.
    return try {
        database.rawQuery(query)?.use { cursor ->
            if (cursor.isNull(0)) null else cursor.getInt(0)
        }
    } catch (e: Exception) {
        Timber.d(e)
        null
    }
}
