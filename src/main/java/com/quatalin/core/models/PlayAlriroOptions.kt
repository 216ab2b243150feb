/*
 * Carries a play list of AlriroInfo items, a play type and repeat settings across Android Parcels.
 * writeToParcel writes the list size, each item, the play type's enum name, repeatMode and
 * repeatEach, and Creator reads them back in that same order, so the two must change together.
 * loopCount is not parcelled; it is recomputed from repeatEach when Creator builds the new
 * instance.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable

data class PlayAlriroOptions(
    val playList: List<AlriroInfo>,
    val playType: AlriroPlayType,
    val repeatMode: Int,
    val repeatEach: Int
) :
    Parcelable {
    // A repeatEach of 6 is played as 100 loops
    val loopCount: Int = if (repeatEach == 6) 100 else repeatEach
    /**
     * Throws NoSuchElementException when playList is empty.
     */
    fun getStart() = playList.first()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(playList.size)
        playList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(playType.name)
        parcel.writeInt(repeatMode)
        parcel.writeInt(repeatEach)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlayAlriroOptions> {
        override fun createFromParcel(parcel: Parcel): PlayAlriroOptions {
            val count = parcel.readInt()
            val list = ArrayList<AlriroInfo>(count)
            for (i in 0 until count) {
                list.add(AlriroInfo.CREATOR.createFromParcel(parcel))
            }
            // A null string or a name that matches no AlriroPlayType constant throws here.
            val type = AlriroPlayType.valueOf(parcel.readString()!!)
            val repeatMode = parcel.readInt()
            val repeatEach = parcel.readInt()
            return PlayAlriroOptions(list, type, repeatMode, repeatEach)
        }

        override fun newArray(size: Int): Array<PlayAlriroOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android needs in order to find
         * the Creator for this Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlayAlriroOptions> = Creator()
    }
}
