/*
 * A Parcelable pair of counts for a root word, written to the parcel and read back as two ints.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable

data class ArabicRootWordInfo(
    val occurrences:Int,
    val derivedWordsCount:Int,
): Parcelable
{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    // The order must match the parcel constructor, occurrences first and then derivedWordsCount;
    // both are ints, so a swap would go unnoticed.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(occurrences)
        parcel.writeInt(derivedWordsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    // The named companion is itself the CREATOR, so Java callers reach it as
    // ArabicRootWordInfo.CREATOR.
    companion object CREATOR : Parcelable.Creator<ArabicRootWordInfo> {
        override fun createFromParcel(parcel: Parcel): ArabicRootWordInfo {
            return ArabicRootWordInfo(parcel)
        }

        override fun newArray(size: Int): Array<ArabicRootWordInfo?> {
            return arrayOfNulls(size)
        }
    }
}
