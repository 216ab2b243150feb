package com.quatalin.core.models

import kotlinx.coroutines.flow.MutableStateFlow
import wh.a_2

data class QuranicWordModel(
    @a_2("ayat_number")
    val ayatNumber: Int? = null,

    @a_2("surat_id")
    val suratId: Int? = null,

    var arabic: String? = null,

    @a_2("translation")
    var translation: String? = null,

    @a_2("id")
    val ayatId: Int? = null,

    @a_2("para_id")
    val paraId: Int? = null
) {
    /**
     * Outside the constructor, so equals and copy ignore it; copies get a fresh flow.
     */
    val bookmarkStatus = MutableStateFlow(BookmarkUiModel())
}
