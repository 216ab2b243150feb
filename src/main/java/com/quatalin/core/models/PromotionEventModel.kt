/*
 * Describes one promotion event with a URL, a type, start and end times and playback options, and
 * can be parcelled so Android can pass it between components. With the defaults, an event is
 * enabled and autoplays, is not fullscreen and has empty strings.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable

data class PromotionEventModel(
    val name: String = "",
    val enabled: Boolean = true,
    val url: String = "",
    val type: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val autoPlay: Boolean = true,
    val allowFullScreen: Boolean = false
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order; the three booleans come back from ints, with nonzero
     * meaning true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(url)
        parcel.writeString(type)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeInt(if (autoPlay) 1 else 0)
        parcel.writeInt(if (allowFullScreen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds instances through the Parcel constructor; newArray returns an array of nulls of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<PromotionEventModel> {
        override fun createFromParcel(parcel: Parcel): PromotionEventModel {
            return PromotionEventModel(parcel)
        }

        override fun newArray(size: Int): Array<PromotionEventModel?> {
            return arrayOfNulls(size)
        }
    }
}
