/*
 * Holds one record mapped to JSON through Gson, where each FieldName annotation ties a property to
 * its key, and adds binding state plus derived text. Constructor properties carry the decoded
 * data. Body getters rebuild the reference and status strings from bookEng, bookUrdu, alriroNo and
 * sahihZaeef on every read. Equality and hashing use only alriroNo and bookNo, so hash sets and
 * maps treat two records with the same pair as duplicates.
 */
package com.quatalin.core.models

import androidx.databinding.ObservableBoolean
import com.quatalin.core.common.enums.AlriroEnum
import app.data.AppHelpersKt as TextFormatter
import com.google.gson.annotations.SerializedName as FieldName

data class AlriroModel(
    @field:FieldName("Status")
    var status: String? = null,

    @field:FieldName("Wazahat")
    var wazahat: String? = null,

    @field:FieldName("Kitab_Eng")
    var kitabEng: String? = null,

    @field:FieldName("Ravi")
    var ravi: String? = null,

    @field:FieldName("Kitab")
    var kitab: String? = null,

    @field:FieldName("BookEng")
    var bookEng: String? = null,

    @field:FieldName("Takhreej")
    var takhreej: String? = null,

    @field:FieldName("alriro_number")
    var alriroNo: Int = 0,

    @field:FieldName("English_Ref")
    var englishRef: String? = null,

    @field:FieldName("English")
    var english: String? = null,

    @field:FieldName("Sahih_Zaeef")
    var sahihZaeef: String? = null,

    @field:FieldName("Arabic")
    var arabic: String? = null,

    @field:FieldName("Volume")
    var volume: String? = null,

    @field:FieldName("BookUR")
    var bookUrdu: String? = null,

    @field:FieldName("is_bookmarked")
    var isBookmarked: Int = 0,

    @field:FieldName("Status_Ref")
    var statusRef: String? = null,

    @field:FieldName("BookNo")
    var bookNo: Int = 0,

    @field:FieldName("Baab_ID")
    var baabId: String? = null,

    @field:FieldName("Baab_Eng")
    var baabEng: String? = null,

    @field:FieldName("Kitab_ID")
    var kitabId: Int = 0,

    @field:FieldName("Baab")
    var baab: String? = null,

    @field:FieldName("without_aeraab")
    var withoutAeraab: String? = null,

    @field:FieldName("internationalNumber")
    var internationalNumber: Int? = null
) {
    // Declared in the body, so it is left out of the generated copy, toString and componentN,
    // while Gson still fills its backing field; each read passes the stored text through
    // shiftText.
    @field:FieldName("Urdu")
    var urdu: String = ""
        get() = TextFormatter.shiftText(field)

    var selected: Boolean = false

    var lastSeen: ObservableBoolean = ObservableBoolean(false)

    // Builds a new ObservableBoolean on each read, so setting the returned object leaves
    // isBookmarked unchanged; isBookmarked 2 reads as false.
    val bookmark: ObservableBoolean
        get() = ObservableBoolean(isBookmarked == 1)

    var highlightObservable: ObservableBoolean = ObservableBoolean(false)

    // With alriroNo 12 and bookEng null this yields "null # 12  - SAHIH".
    val formattedReference: String
        get() = "$bookEng # $alriroNo  - SAHIH"

    val formattedReferenceTwo: String
        get() = "$bookEng # $alriroNo"

    // The number comes before the Urdu word, so bookUrdu "X" with alriroNo 12 gives "X # 12 صحیح -
    // ".
    val formattedReferenceUrdu: String
        get() = "$bookUrdu # $alriroNo صحیح - "

    // Throws NoSuchElementException when no AlriroEnum entry has a number equal to bookNo.
    val shortEnglishBookNameResourceId: Int
        get() = AlriroEnum.values().first { it.number == bookNo }.shortNameResourceId

    // Only the exact string "1" gives the first label; null, "0" or " 1" give the second.
    val statusUrdu: String
        get() = if (sahihZaeef == "1") "صحیح" else "ضعیف"

    // Identity is the hadith number within its book
    override fun equals(other: Any?): Boolean {
        other as AlriroModel
        return alriroNo == other.alriroNo && bookNo == other.bookNo
    }

    // Built from the same two fields as equals, so equal records share a hash; alriroNo 12 with
    // bookNo 3 gives 375.
    override fun hashCode(): Int = 31 * alriroNo + bookNo
}
