/*
 * A Parcelable set of four word-match counts: similar words, exact words, verses sharing a root
 * word, and same-root words.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable

data class DalriBexInfo(
    val noOfSimilarWords:Int,
    val noOfExactWords:Int,
    val noOfAyatWithSameRootWord:Int,
    val noOfSameRootWord:Int
):Parcelable
{
    // Reads the four ints in declaration order. Because all of them are ints, writeToParcel must
    // write them in that same order, or fields would swap without any error.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(noOfSimilarWords)
        parcel.writeInt(noOfExactWords)
        parcel.writeInt(noOfAyatWithSameRootWord)
        parcel.writeInt(noOfSameRootWord)
    }

    override fun describeContents(): Int {
        return 0
    }

    // The named companion object serves as the static CREATOR field that Android's Parcelable
    // mechanism looks up.
    companion object CREATOR : Parcelable.Creator<DalriBexInfo> {
        override fun createFromParcel(parcel: Parcel): DalriBexInfo {
            return DalriBexInfo(parcel)
        }

        override fun newArray(size: Int): Array<DalriBexInfo?> {
            return arrayOfNulls(size)
        }
    }
}
