/*
 * Carries one word row between Android components by flattening it into a Parcel. writeToParcel
 * writes every field in declaration order, and the Parcel constructor reads them back in exactly
 * that order, so the two lists must always change together. CREATOR is the hook the platform calls
 * to rebuild an instance from a received parcel.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One word of an ayat: a row of tbl_arabic_words in quranDb.db, with its root, meanings and
 * grammar positions. suratId and aayatId are the word's surah and ayat number; ayatId is the
 * ayat's id in tbl_QuranComplete.
 */
data class DalriBexModel(
    val id: Int,
    val arabicSuratName: String?,
    val suratId: Int?,
    val aayatId: Int?,
    val wordId: Int,
    val root: String?,
    val dalriBex: String,
    val lughaat: String?,
    val comment: String?,
    val meaning: String?,
    val harf: String?,
    val arabicWithoutAeraabArabic: String,
    val usmaniKhat: String,
    val positionArabic1: String?,
    val positionArabic2: String?,
    val positionArabic3: String?,
    val positionArabic4: String?,
    val positionArabic5: String?,
    val positionGrammar1: String?,
    val positionGrammar2: String?,
    val positionGrammar3: String?,
    val positionGrammar4: String?,
    val positionGrammar5: String?,
    val arabicBreakCount: Int?,
    val lemma: String?,
    val englishMeaning: String?,
    val urduMeaning: String?,
    val ayatId: Int,
    val paraId: Int
) : Parcelable {
    /**
     * Each read mirrors one write in writeToParcel. Nullable Int fields come back through
     * readValue and a cast to Int?, so a written null stays null. The three non-null strings
     * (dalriBex, arabicWithoutAeraabArabic, usmaniKhat) are asserted with !!, so they throw if the
     * read returns null, as it would once the order drifts out of step.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(arabicSuratName)
        // writeValue is used for nullable Ints because writeInt cannot carry null. With
        // writeValue, a missing surah number returns as null rather than as 0.
        dest.writeValue(suratId)
        dest.writeValue(aayatId)
        dest.writeInt(wordId)
        dest.writeString(root)
        dest.writeString(dalriBex)
        dest.writeString(lughaat)
        dest.writeString(comment)
        dest.writeString(meaning)
        dest.writeString(harf)
        dest.writeString(arabicWithoutAeraabArabic)
        dest.writeString(usmaniKhat)
        dest.writeString(positionArabic1)
        dest.writeString(positionArabic2)
        dest.writeString(positionArabic3)
        dest.writeString(positionArabic4)
        dest.writeString(positionArabic5)
        dest.writeString(positionGrammar1)
        dest.writeString(positionGrammar2)
        dest.writeString(positionGrammar3)
        dest.writeString(positionGrammar4)
        dest.writeString(positionGrammar5)
        dest.writeValue(arabicBreakCount)
        dest.writeString(lemma)
        dest.writeString(englishMeaning)
        dest.writeString(urduMeaning)
        // ayatId and paraId are the final two ints. A new field must be written and read at the
        // same position on both sides, or every later field shifts.
        dest.writeInt(ayatId)
        dest.writeInt(paraId)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<DalriBexModel> {
            override fun createFromParcel(p: Parcel): DalriBexModel = DalriBexModel(p)
            // Returns an array of nulls of the requested size, which the platform then fills.
            override fun newArray(size: Int) = arrayOfNulls<DalriBexModel>(size)
        }
    }
}
