/*
 * A Parcelable legend entry pairing an acronym string with three int values, meaning, explanation
 * and color, serialized as one string followed by three ints.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable

data class DalriBexLegend(
    val acronym:String,
    val meaning:Int,
    val explanation:Int,
    val color:Int
):Parcelable
{
    // The !! throws if the parcel holds a null string. writeToParcel writes the non-null acronym,
    // so a matching write and read never hit that case.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    // The order must mirror the parcel constructor: acronym, meaning, explanation, then color.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(acronym)
        parcel.writeInt(meaning)
        parcel.writeInt(explanation)
        parcel.writeInt(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DalriBexLegend> {
        override fun createFromParcel(parcel: Parcel): DalriBexLegend {
            return DalriBexLegend(parcel)
        }

        override fun newArray(size: Int): Array<DalriBexLegend?> {
            return arrayOfNulls(size)
        }
    }
}
