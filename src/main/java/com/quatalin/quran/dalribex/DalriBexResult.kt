/*
 * Carries the coloured word and legend spannables from the fragment to its observer as the single
 * DalriBex case of a sealed result. Equality and hashing follow the two spans. Parceling writes
 * them with writeValue and reads them back in the same order.
 */
package com.quatalin.quran.dalribex

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable

sealed class DalriBexResult : Parcelable {

    class DalriBex(
        val wordSpan: Spannable,
        val legendSpan: Spannable
    ) : DalriBexResult() {
        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Two results are equal when both spans compare equal by their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DalriBex) return false

            if (wordSpan != other.wordSpan) return false
            if (legendSpan != other.legendSpan) return false

            return true
        }

        override fun hashCode(): Int {
            var result = wordSpan.hashCode()
            // Combines the two hashes with the multiplier 31: hashes 3 and 5 give 31*3+5 = 98.
            result = 31 * result + legendSpan.hashCode()
            return result
        }

        override fun toString(): String {
            return "DalriBex(wordSpan=$wordSpan, legendSpan=$legendSpan)"
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // The write order must match the read order in createFromParcel.
            dest.writeValue(wordSpan)
            dest.writeValue(legendSpan)
        }

        companion object CREATOR : Parcelable.Creator<DalriBex> {
            override fun createFromParcel(parcel: Parcel): DalriBex {
                // Each cast requires the value read to be a Spannable, otherwise createFromParcel
                // throws.
                return DalriBex(
                    parcel.readValue(DalriBex::class.java.classLoader) as Spannable,
                    parcel.readValue(DalriBex::class.java.classLoader) as Spannable
                )
            }

            override fun newArray(size: Int): Array<DalriBex?> {
                return arrayOfNulls(size)
            }
        }
    }
}
