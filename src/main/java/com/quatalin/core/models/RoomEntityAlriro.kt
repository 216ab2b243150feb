/*
 * Holds one row of text with its numbering fields and passes it between Android components as a
 * Parcel. writeToParcel writes the fields in constructor order, and the nested Creator, exposed as
 * CREATOR, reads them back in that same order.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable

data class RoomEntityAlriro(
    val id: Int,
    val alriroNo: Int,
    val arabic: String,
    var arabicWithoutAeraab: String?,
    val internationalNumber: Int,
    val status: Int,
    var isBookmarked: Int = 0,
    val kitabId: Int,
    val bookNo: Int,
    val volume: Int
):Parcelable {

    /**
     * The write order must match the read order in createFromParcel, or values land in the wrong
     * fields without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(alriroNo)
        dest.writeString(arabic)
        dest.writeString(arabicWithoutAeraab)
        dest.writeInt(internationalNumber)
        dest.writeInt(status)
        dest.writeInt(isBookmarked)
        dest.writeInt(kitabId)
        dest.writeInt(bookNo)
        dest.writeInt(volume)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RoomEntityAlriro> {
        override fun createFromParcel(parcel: Parcel): RoomEntityAlriro {
            // arabic is always written from a non-null field, so the !! read holds, and only
            // arabicWithoutAeraab may come back null.
            return RoomEntityAlriro(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RoomEntityAlriro?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomEntityAlriro> = Creator()
    }
}
