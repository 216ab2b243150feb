/*
 * Describes a search response that Gson fills from JSON: a Data payload of feature links, para and
 * surah number lists and a Quran match, plus a Status holding a code and a message.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class AdvanceSearchResult(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("status")
    val status: Status
) {
    data class Data(
        @SerializedName("features")
        val features: List<Feature>,
        @SerializedName("paraList")
        val paraList: List<Int>,
        @SerializedName("quranSearch")
        val quranSearch: QuranSearch,
        @SerializedName("surahList")
        val surahList: List<Int>
    ) {
        data class Feature(
            @SerializedName("deepLink")
            val deepLink: String,
            @SerializedName("icon")
            val icon: String,
            @SerializedName("name")
            val name: String
        )

        /**
         * Holds the indices of the matched ayat, together with the query text and the translator
         * value returned with them.
         */
        data class QuranSearch(
            @SerializedName("ayatIndex")
            val ayatIndex: List<Int>,
            @SerializedName("query")
            val query: String,
            @SerializedName("translator")
            val translator: String
        )
    }

    /**
     * Carries the code and message reported with the payload; Data is declared non-null whatever
     * the code is.
     */
    data class Status(
        @SerializedName("code")
        val code: Int,
        @SerializedName("message")
        val message: String
    )
}
