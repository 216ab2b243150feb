/*
 * Pairs an alriro row with its translation row as one parcelable item. Equality and hashing use
 * only the alriro number and book number, so items with different translations or UI flags compare
 * equal. Mutable UI state sits in body properties beside the two rows. Text, resource and style
 * helpers read the rows: book names come from AlriroEnum by book number, and styles come from the
 * translation's language id.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.databinding.ObservableBoolean

import com.quatalin.R
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.Language

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlriroWithTranslation(
    val alriro: RoomEntityAlriro,
    val translations: RoomEntityAlriroLanguage
) : Parcelable {

    /**
     * Parcelize writes only the two constructor properties, so this field and the other body state
     * come back at their defaults after unparceling.
     */
    var selected = false

    var lastSeen: ObservableBoolean = ObservableBoolean(false)

    var highlightObservable: ObservableBoolean = ObservableBoolean(false)

    /**
     * The label stays fixed whatever alriro.status holds, unlike getStatusUrdu.
     */
    val formattedReferenceUrdu: String
        get() = "${alriro.alriroNo} -  صحیح - "

    val formattedReference: String
        get() = "${alriro.alriroNo} -  - SAHIH"

    /**
     * Only book number, alriro number and language carry data; the other fields are zero or empty,
     * which is enough for equals.
     */
    constructor(bookNumber: Int, alriroNumber: Int, languageId: Int = 1) : this(
        RoomEntityAlriro(0, alriroNumber, "", "", 0, 0, 0, 0, bookNumber, 0),
        RoomEntityAlriroLanguage(0, "", "", "", "", "", "", languageId, 0, 0)
    )

    @Transient
    var bookmarkStatus = MutableStateFlow(AlriroBookmarkUiModel())
    /**
     * This is rebuilt on every read from isBookmarked: 1 gives true, and any other value gives
     * false.
     */
    val bookmark: ObservableBoolean
        get() {
            return if (alriro.isBookmarked == 1) ObservableBoolean(true)
            else ObservableBoolean(false)
        }

    override fun equals(other: Any?): Boolean {
        // Identity is alriroNo plus bookNo; translation and UI flags are ignored.
        return alriro.alriroNo == (other as AlriroWithTranslation).alriro.alriroNo && alriro.bookNo == other.alriro.bookNo
    }

    // Uses the same fields as equals
    override fun hashCode(): Int {
        var result = alriro.alriroNo.hashCode()
        // Example: alriroNo 5 and bookNo 2 give 31 * 5 + 2 = 157.
        result = 31 * result + alriro.bookNo.hashCode()
        return result
    }

    fun getStatusUrdu(): String {
        // Status 1 maps to the first label, and every other value, including 0, maps to the
        // second.
        return when (alriro.status) {
            1 -> {
                "صحیح"
            }
            else -> {
                "ضعیف"
            }
        }
    }

    @StringRes
    fun getBookName(): Int {
        // first throws if bookNo matches no AlriroEnum entry.
        val alriroEnum = AlriroEnum.values().first { it.number == alriro.bookNo }
        return alriroEnum.nameResourceId
    }

    @StringRes
    fun getShortEnglishBookNameResourceId(): Int {
        val alriroEnum = AlriroEnum.values().first { it.number == alriro.bookNo }
        return alriroEnum.shortNameResourceId
    }


    @StyleRes
    fun getFont(): Int {
        // An unknown language id falls back to the urdu style.
        return when (translations.languageId) {
            Language.URDU.alriroLanguageId -> R.style.urdu
            Language.ENGLISH.alriroLanguageId -> R.style.English
            Language.HINDI.alriroLanguageId -> R.style.hindi
            else ->  R.style.urdu
        }
    }

    fun getFormattedReferenceTwo(): String {
        return "${alriro.alriroNo} -  - SAHIH"
    }
}
