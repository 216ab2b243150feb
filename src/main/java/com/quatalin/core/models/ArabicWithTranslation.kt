/*
 * A Parcelable list item combining one QuranModel verse with its list of DalriBexModel words. The
 * verse is written first by QuranModel's own writeToParcel, then the word count and each word. The
 * parcel constructor reads them back in that same order. The companion also supplies a SELECT
 * prefix naming the verse columns.
 */
package com.quatalin.core.models

import common.ListItem

import android.os.Parcel
import android.os.Parcelable

data class ArabicWithTranslation(
    val quran: QuranModel,
    val arabicWords: List<DalriBexModel>
):ListItem ,Parcelable {
    constructor(parcel: Parcel) : this(
        QuranModel.CREATOR.createFromParcel(parcel),
        ArrayList<DalriBexModel>().apply {
            // The count comes before the words, and each word is rebuilt by DalriBexModel's
            // creator, which consumes its own share of the parcel.
            val n = parcel.readInt()
            for (i in 0 until n) add(DalriBexModel.CREATOR.createFromParcel(parcel))
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        quran.writeToParcel(dest, flags)
        dest.writeInt(arabicWords.size)
        arabicWords.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ArabicWithTranslation> {
            override fun createFromParcel(p: Parcel): ArabicWithTranslation = ArabicWithTranslation(p)
            override fun newArray(size: Int) = arrayOfNulls<ArabicWithTranslation>(size)
        }

        /**
         * Returns only the SELECT clause with a trailing space, so callers append FROM and any
         * conditions themselves.
         */
        fun provideSelectColumn():String
        {
            return "SELECT id,suratId,paraId,ayatNumber,bookmark,notes,arabic "
        }

    }
}
