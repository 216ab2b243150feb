/*
 * Describes one feature with a banner URL and its stories; Gson can fill it from JSON using the
 * banner_url key. It flattens itself into a Parcel as two strings, then a story count, then each
 * story's own fields.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

data class WhatsNew(
    @JsonKey("banner_url") val bannerUrl: String,
    val feature: String,
    val stories: List<Story>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        // size followed by each story, as written by writeToParcel
        List(parcel.readInt()) { Story.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * The order here must match the Parcel constructor; for example, two stories give two strings,
     * the int 2, then four story strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerUrl)
        parcel.writeString(feature)
        parcel.writeInt(stories.size)
        stories.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhatsNew> {
        override fun createFromParcel(parcel: Parcel): WhatsNew {
            return WhatsNew(parcel)
        }

        override fun newArray(size: Int): Array<WhatsNew?> {
            return arrayOfNulls(size)
        }
    }


}
