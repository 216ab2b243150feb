/*
 * Describes a word with its ayat, a bindable expanded flag and a separate info list, and sends it
 * through a Parcel, where the Parcel constructor reads fields in the same order that writeToParcel
 * writes them.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean

data class DerivedWord(
    var name: String?,
    var listOfAyat: MutableList<ArabicWithTranslation>? = arrayListOf(),
    val expanded: ObservableBoolean = ObservableBoolean(false)
) : Parcelable {

    /**
     * Declared outside the primary constructor, so it is not written to the Parcel and is left out
     * of the data-class equals, hashCode and copy; it is empty after unparcelling.
     */
    val listOfArabicInfo: MutableList<AyatInfoWithArabic> = arrayListOf()

    /**
     * For example, 5 info entries and 3 ayat give "(5 times in 3 Ayats)"; a null ayat list shows
     * null as the count.
     */
    val occurrences: String
        get() = "(${this.listOfArabicInfo.size} times in ${listOfAyat?.size} Ayats)"

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            ArrayList<ArabicWithTranslation>().apply {
                var listSize = parcel.readInt()
                while (listSize-- != 0) {
                    add(ArabicWithTranslation.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readParcelable<ObservableBoolean>(DerivedWord::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        listOfAyat.let {
            if (it == null) {
                parcel.writeInt(0)
                return@let
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { e ->
                    e.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeParcelable(expanded, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DerivedWord> {
            override fun createFromParcel(parcel: Parcel): DerivedWord {
                return DerivedWord(parcel)
            }

            override fun newArray(size: Int): Array<DerivedWord?> {
                return arrayOfNulls(size)
            }
        }
    }
}
