/*
 * Pairs a surat id with an ayat number.
 */
package com.quatalin.core.models

data class ParaSurahListModel(
    val surat_id: Int,
    val ayat_number: Int
)
