/*
 * Holds a verse parsed from JSON, with snake_case keys mapped to nullable fields and observable
 * bookmark state.
 */
package com.quatalin.core.models

import kotlinx.coroutines.flow.MutableStateFlow
import com.google.gson.annotations.SerializedName

data class QuranicWordModel(
    @SerializedName("ayat_number")
    val ayatNumber: Int? = null,

    @SerializedName("surat_id")
    val suratId: Int? = null,

    var arabic: String? = null,

    @SerializedName("translation")
    var translation: String? = null,

    @SerializedName("id")
    val ayatId: Int? = null,

    @SerializedName("para_id")
    val paraId: Int? = null
) {
    /**
     * Declared outside the constructor, so equals and copy ignore it; each copy gets a new flow.
     */
    val bookmarkStatus = MutableStateFlow(BookmarkUiModel())
}
