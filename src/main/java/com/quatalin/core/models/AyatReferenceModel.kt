/*
 * Room entity in saved_ayat_reference_model, with QuranModel's columns embedded into the same row.
 */
package com.quatalin.core.models

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "saved_ayat_reference_model")
class AyatReferenceModel(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "surat")
    var surat: Int,

    @ColumnInfo(name = "ayatId")
    var ayatId: Int,

    @ColumnInfo(name = "ayatNumber")
    var ayatNumber: Int,

    @Embedded
    var quranModel: QuranModel?
) {
    /**
     * Builds an empty instance with zeros and no quranModel, whose var properties can then be set.
     */
    constructor() : this(
        0, 0, 0, null
    )
}
