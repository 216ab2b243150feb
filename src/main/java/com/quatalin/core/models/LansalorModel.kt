/*
 * Holds one zikr entry with its counters and display flags, and makes it Parcelable so it can pass
 * between Android components. The raw text fields keep their quote marks, and the derived getters
 * strip them for display. writeToParcel and createFromParcel must handle the eight fields in the
 * same order, or values land in the wrong fields.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable

data class LansalorModel(
    val id: Int = 0,
    val zikrTitle: String,
    val zikrRaw: String,
    val zikrTranslationRaw: String,
    val zikrCount: Int,
    val isFavourite: Boolean,
    val backgroundImage: Int,
    val lansalorCount: Int
) : Parcelable {

    /**
     * Shows "lansalorCount/zikrCount" (e.g. "12/33") only for favourites; otherwise it is an empty
     * string.
     */
    val displayZikrCount: String
        get() {
            return if (isFavourite)
                "$lansalorCount/$zikrCount"
            else {
                ""
            }
        }

    val zikr: String
        get() {
            // Removes every « and » from the text, so "«abc»" becomes "abc".
            return zikrRaw.replace("«", "").replace("»", "")
        }

    val zikrTranslation: String
        get() {
            // Only the doubled pairs ‘‘ and ’’ are removed. A single ‘ or ’ stays in the text.
            return zikrTranslationRaw.replace("‘‘", "")
                .replace("’’", "")
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(zikrTitle)
        parcel.writeString(zikrRaw)
        parcel.writeString(zikrTranslationRaw)
        parcel.writeInt(zikrCount)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0. createFromParcel
        // treats any non-zero value as true.
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeInt(backgroundImage)
        parcel.writeInt(lansalorCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable.Creator through the companion named CREATOR to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<LansalorModel> {
        override fun createFromParcel(parcel: Parcel): LansalorModel {
            // The arguments are read positionally in the order writeToParcel wrote them: id, three
            // strings, zikrCount, the favourite flag, backgroundImage, lansalorCount.
            return LansalorModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LansalorModel?> {
            return arrayOfNulls(size)
        }
    }
}
