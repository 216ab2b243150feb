/*
 * Represents one prayer with its time as text and as milliseconds, its notification flags and an
 * optional azan sound URI, and lets Android pass it between components as a Parcelable. The
 * secondary constructor reads fields in the same order writeToParcel writes them, and CREATOR
 * routes unparcelling through that constructor.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import java.util.Calendar
import com.dalravia.adhan.Prayer as PrayerAdhan

data class Prayer(
    var name: PrayerAdhan,
    var timeInString: String,
    var timeInMs: Long,
    var onlyNotification: Boolean = false,
    var notify: ObservableBoolean = ObservableBoolean(false),
    var azanVoiceUriString: String? = null
) : Parcelable {

    /**
     * Reads fields in writeToParcel's order; changing the order on either side misaligns every
     * later field. The name is rebuilt with valueOf, so a string that matches no enum constant
     * throws.
     */
    constructor(p: Parcel) : this(
        PrayerAdhan.valueOf(p.readString()!!),  // name
        p.readString()!!,                  // timeInString
        p.readLong(),                      // timeInMs
        p.readInt() != 0,                  // onlyNotification
        p.readParcelable<ObservableBoolean>(Prayer::class.java.classLoader)!!,              // notify
        p.readString()                     // azanVoiceUriString
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name.name)
        dest.writeString(timeInString)
        dest.writeLong(timeInMs)
        // The constructor reads this int back as true for any nonzero value.
        dest.writeInt(if (onlyNotification) 1 else 0)
        dest.writeParcelable(notify, flags)
        dest.writeString(azanVoiceUriString)
    }

    /**
     * Computed on every read from today's weekday, not from timeInMs: on a Friday, DHUHR shows as
     * "JUMMA", and every other case shows the enum constant's name.
     */
    val displayName: String
        get() = if ((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) && (name === PrayerAdhan.DHUHR)) {
            "JUMMA"
        } else {
            this.name.name
        }

    companion object CREATOR : Parcelable.Creator<Prayer> {
        override fun createFromParcel(parcel: Parcel): Prayer {
            return Prayer(parcel)
        }

        override fun newArray(size: Int): Array<Prayer?> {
            return arrayOfNulls(size)
        }
    }
}
