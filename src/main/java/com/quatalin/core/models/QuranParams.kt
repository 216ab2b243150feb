/*
 * Carries a reading source, chapter number and index between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: presence flag,
 * optional enum name, chapter number, index.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable
import com.quatalin.core.common.enums.ReadingQuranEnum

class QuranParams(
    val source: ReadingQuranEnum?,
    var chapterNumber: Int,
    var index: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag marks whether the optional source follows.
        if (source == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(source.name)
        }
        dest.writeInt(chapterNumber)
        dest.writeInt(index)
    }

    companion object CREATOR : Parcelable.Creator<QuranParams> {
        override fun createFromParcel(parcel: Parcel): QuranParams {
            // Kotlin evaluates arguments left to right, so the flag and the enum name are read
            // before chapterNumber and index, matching the write order. An unknown name makes
            // valueOf throw.
            return QuranParams(
                if (parcel.readInt() == 0) null else ReadingQuranEnum.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<QuranParams?> {
            return arrayOfNulls(size)
        }
    }
}
