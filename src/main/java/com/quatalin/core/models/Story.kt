/*
 * Carries a story's type and URL as two strings through a Parcel, written and read back in the
 * same order.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable

data class Story(
    val type: String,
    val url: String
) : Parcelable{
    /**
     * Reads in write order; the !! assertions throw if a stored string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Story> {
        override fun createFromParcel(parcel: Parcel): Story {
            return Story(parcel)
        }

        override fun newArray(size: Int): Array<Story?> {
            return arrayOfNulls(size)
        }
    }


}
