/*
 * Holds one note on an ayat, with an optional category, reference list and QuranModel, plus an
 * isReference flag.
 */
package com.quatalin.core.models

class NotesItemModel(
    val notesId: Int,
    val suratId: Int,
    val ayatId: Int,
    val ayatNumber: Int,
    val notes: String,
    val category: NotesCategoryModel?,
    val referenceModelArrayList: ArrayList<AyatReferenceModel>?,
    var quranModel: QuranModel?,
    var isReference: Int
 ) {

    /**
     * Builds an empty note: zero ids and flag, blank text, and null category, references and
     * QuranModel.
     */
    constructor() : this(
        0,
        0,
        0,
        0,
        "",
        null,
        null,
        null,
        0
    )

}
