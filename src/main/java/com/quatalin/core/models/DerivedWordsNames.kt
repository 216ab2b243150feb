/*
 * Wraps a single nullable name so it can be passed through a Parcel; writeToParcel stores only the
 * name string and the Parcel constructor reads it back, while CREATOR lets Android rebuild single
 * instances and arrays.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable

data class DerivedWordsNames(
    var name: String?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DerivedWordsNames> {
            override fun createFromParcel(parcel: Parcel): DerivedWordsNames {
                return DerivedWordsNames(parcel)
            }

            override fun newArray(size: Int): Array<DerivedWordsNames?> {
                return arrayOfNulls(size)
            }
        }
    }
}
