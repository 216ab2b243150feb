/*
 * Bundles a feature-used threshold with a list of WhatsNew entries, mapped from JSON keys by Gson.
 * It passes the whole tree through a Parcel: the threshold, the entry count, then each entry
 * written by WhatsNew itself, so nested stories travel along.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

data class WhatsNewModel(
    @JsonKey("feature_used_threshold") val featureUsedThreshold: Int,
    @JsonKey("whats_new")  val whatsNew: List<WhatsNew>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // size followed by each entry, as written by writeToParcel
        List(parcel.readInt()) { WhatsNew.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Reordering these writes breaks the constructor, which reads the threshold first and uses the
     * next int as the entry count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(featureUsedThreshold)
        parcel.writeInt(whatsNew.size)
        whatsNew.forEach { wn -> wn.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhatsNewModel> {
        override fun createFromParcel(parcel: Parcel): WhatsNewModel {
            return WhatsNewModel(parcel)
        }

        override fun newArray(size: Int): Array<WhatsNewModel?> {
            return arrayOfNulls(size)
        }
    }

}
