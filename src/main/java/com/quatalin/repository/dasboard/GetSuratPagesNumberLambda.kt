/*
 * Reads Line15_PageNo from one row joining line and ayah tables for the given surah, giving 0 when
 * no cursor comes back.
 */
package com.quatalin.repository.dasboard

fun getSuratPagesNumberLambda(
    suratId: Int,
    repository: QuranRepositoryImpl
): Int {
    val query = "select tlq.Line15_PageNo from tbl_LineQuran tlq\n" +
            "       inner join tbl_QuranComplete tqc\n" +
            "                  on tlq.ayat_id = tqc.id and tqc.surat_id = $suratId limit 1"

    return repository.database.rawQuery(query)?.use { itr ->
        itr.moveToFirst()
        // Index 0 is the sole selected column.
        itr.getInt(0)
    } ?: 0
}
