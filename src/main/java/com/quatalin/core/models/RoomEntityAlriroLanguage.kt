package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable
import com.quatalin.core.common.enums.Language
import app.data.AppHelpersKt

data class RoomEntityAlriroLanguage(
    val id: Int = 0,
    val alriro_: String,
    var baab: String?,
    var kitab: String?,
    var ravi: String?,
    var takhreej: String?,
    var wazahat: String?,
    val languageId: Int,
    val alriroId: Int,
    val alriroRecordId: Int
) : Parcelable {


    // Urdu text goes through AppHelpersKt.unshiftText before it is returned
    val alriro: String = alriro_
        get() = if (languageId == Language.URDU.alriroLanguageId)
            /**
             * This runs on every access. The stored field keeps the raw text.
             */
            AppHelpersKt.unshiftText(field).toString()
        else
            field

    /**
     * The order here must mirror the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // This writes the raw alriro_, not the alriro getter. On read the getter unshifts Urdu
        // once; writing the getter's output would unshift it twice.
        dest.writeString(alriro_)
        dest.writeString(baab)
        dest.writeString(kitab)
        dest.writeString(ravi)
        dest.writeString(takhreej)
        dest.writeString(wazahat)
        dest.writeInt(languageId)
        dest.writeInt(alriroId)
        dest.writeInt(alriroRecordId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RoomEntityAlriroLanguage> {
        /**
         * Only alriro_ is forced non-null. The other strings may be null after reading.
         */
        override fun createFromParcel(parcel: Parcel): RoomEntityAlriroLanguage {
            return RoomEntityAlriroLanguage(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<RoomEntityAlriroLanguage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomEntityAlriroLanguage> = Creator()
    }
}
