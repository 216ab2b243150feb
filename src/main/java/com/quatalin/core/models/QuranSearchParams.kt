/*
 * Bundles search text, an optional translation, highlight words, a result mode, the query and
 * per-key Arabic highlight lists into a Parcelable. writeToParcel writes each field in a fixed
 * order and createFromParcel reads them back in that same order, so any added field must go in the
 * same place in both.
 */
package com.quatalin.core.models

import android.os.Parcel
import android.os.Parcelable
import com.quatalin.core.common.enums.TranslationAndTafseer

class QuranSearchParams(
    var textToBeSearch: String? = null,
    var translation: TranslationAndTafseer? = null,
    var highlightString: MutableList<String> = ArrayList(),
    var resultType: ResultType = ResultType.EXACT,
    var query: String = "",
    var arabicHighlightMap: HashMap<Int, List<String>> = HashMap(),
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(textToBeSearch)
        // A leading flag marks whether the optional translation follows.
        val translation = this.translation
        if (translation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(translation.name)
        }
        dest.writeStringList(highlightString)
        dest.writeString(resultType.name)
        dest.writeString(query)
        // The map is written as its entry count followed by key and list pairs; two entries become
        // 2, key1, list1, key2, list2.
        dest.writeInt(arabicHighlightMap.size)
        for ((key, value) in arabicHighlightMap) {
            dest.writeInt(key)
            dest.writeStringList(value)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuranSearchParams> {
        override fun createFromParcel(parcel: Parcel): QuranSearchParams {
            val textToBeSearch = parcel.readString()
            val translation =
                if (parcel.readInt() == 0) null else TranslationAndTafseer.valueOf(parcel.readString()!!)
            // The list was written from a non-null property, so it reads back as a list, and an
            // empty one stays empty.
            val highlightString = parcel.createStringArrayList()!!
            val resultType = ResultType.valueOf(parcel.readString()!!)
            val query = parcel.readString()!!
            val size = parcel.readInt()
            // Reading exactly the written count of pairs keeps the parcel position aligned for any
            // later reads.
            val map = HashMap<Int, List<String>>(size)
            for (i in 0 until size) {
                map[parcel.readInt()] = parcel.createStringArrayList()!!
            }
            return QuranSearchParams(textToBeSearch, translation, highlightString, resultType, query, map)
        }

        override fun newArray(size: Int): Array<QuranSearchParams?> {
            return arrayOfNulls(size)
        }
    }

    enum class ResultType {
        SIMILAR, EXACT
    }

}
