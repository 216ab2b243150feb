/*
 * Gson-mapped record tying a surah to a para, where the JSON ayat_number key fills ayatId.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

class SurahInJuz() {
    @SerializedName("surat_id")
    var surahId: Int = 0

    @SerializedName("para_id")
    var paraId: Int = 0

    @SerializedName("ayat_number")
    var ayatId: Int = 0
}
