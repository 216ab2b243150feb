/*
 * Nested Gson model for a complete-Quran search reply, mapped by the SerializedName keys. Response
 * holds a message and data. Data holds one SearchResults group per translation, and each group
 * lists the records that locate its matches by surat, para and ayat number.
 */
package com.quatalin.core.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class SearchCompleteQuranResult(
    @SerializedName("response")
    var response: Response? = Response()
) {
    data class Response(
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("data")
        var `data`: Data? = Data()
    ) {
        data class Data(
            @SerializedName("search_results")
            var searchResults: ArrayList<SearchResults> = arrayListOf()
        ) {
            /**
             * One group per translation: translationBy names it and records lists its matches.
             */
            data class SearchResults(
                @SerializedName("translation_by")
                var translationBy: String? = null,
                @SerializedName("records")
                var records: ArrayList<Records> = arrayListOf()
            ) {
                /**
                 * Each field is nullable, so a record may lack any of its identifiers.
                 */
                data class Records(
                    @SerializedName("id")
                    var id: Int? = null,
                    @SerializedName("surat_id")
                    var suratId: Int? = null,
                    @SerializedName("para_id")
                    var paraId: Int? = null,
                    @SerializedName("ayat_number")
                    var ayatNumber: Int? = null
                )
            }
        }
    }

}
