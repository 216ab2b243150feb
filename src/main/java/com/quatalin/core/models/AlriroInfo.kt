/*
 * Holds a book entry's url, numbers, name and image id, and writes it into an Android Parcel that
 * Creator reads back.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable

data class AlriroInfo(
    val url: String,
    val alriroNo: Int,
    val kitabId: Int,
    val bookNo: Int,
    val bookName: String,
    val bookImage: Int
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel, since a Parcel stores values
     * without names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(alriroNo)
        parcel.writeInt(kitabId)
        parcel.writeInt(bookNo)
        parcel.writeString(bookName)
        parcel.writeInt(bookImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AlriroInfo> {
        override fun createFromParcel(parcel: Parcel): AlriroInfo {
            // Reads in write order; !! throws if either string came back null.
            return AlriroInfo(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AlriroInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlriroInfo> = Creator()
    }

}
