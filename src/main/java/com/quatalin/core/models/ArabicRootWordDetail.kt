/*
 * A Parcelable root-word record holding a name, two counts and a list of DerivedWord entries. The
 * list is written to the parcel as a count followed by each DerivedWord's own fields. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable

data class ArabicRootWordDetail(
    var name:String,
    val occurrences:Int,
    val derivedWordsCount:Int,
    var derivedWords:List<DerivedWord> = ArrayList<DerivedWord>()
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        ArrayList<DerivedWord>().apply {
            // Reads the count written by writeToParcel, then rebuilds that many DerivedWord
            // entries in sequence; a count of 0 gives an empty list.
            val n = parcel.readInt()
            for (i in 0 until n) add(DerivedWord.CREATOR.createFromParcel(parcel))
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(occurrences)
        dest.writeInt(derivedWordsCount)
        // Writes the real list size rather than derivedWordsCount, because the reader needs to
        // know how many entries follow, and the two values can differ.
        dest.writeInt(derivedWords.size)
        derivedWords.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ArabicRootWordDetail> {
            override fun createFromParcel(p: Parcel): ArabicRootWordDetail = ArabicRootWordDetail(p)
            override fun newArray(size: Int) = arrayOfNulls<ArabicRootWordDetail>(size)
        }
    }
}
