/*
 * Gets the ayat_id for an ayat number within a surat, like the para lookup but without its para
 * filter.
 */
package com.quatalin.repository.dasboard

import timber.log.Timber
internal suspend fun QuranRepositoryImpl.getLineQuranSurahIndex(
    ayahIndex: Int,
    suratIndex: Int
): Int? {
    val query =
        "SELECT ayat_id FROM tbl_LineQuran WHERE ayat_number = $ayahIndex AND surat_id = $suratIndex"
    // Returns null for a null column or a null cursor, and for any exception after logging it.
    return try {
        database.rawQuery(query)?.use { cursor ->
            if (cursor.isNull(0)) null else cursor.getInt(0)
        }
    } catch (e: Exception) {
        Timber.d(e)
        null
    }
}
