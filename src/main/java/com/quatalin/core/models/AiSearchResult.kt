/*
 * Holds an AI search response: a status flag, an optional error code, and optional data with a
 * matched feature and a list of word suggestions.
 */
package com.quatalin.core.models

data class AiSearchResult(
    val data: Data?,
    val status: Boolean,
    val errorCode: String?
) {
    data class Data(
        val feature: Feature?,
        val suggestions: List<Suggestions>? = null,
    ) {
        data class Feature(
            val deepLinkPath: String,
            val surahId: List<Int>?,
            val paraId: List<Int>?,
            val duaId: List<Int>?,
            val image: String,
            val name: String,
            val type: String
        )

        /**
         * The id and similar-word lists on each suggestion are nullable, so callers must check
         * them before use.
         */
        data class Suggestions(
            val word: String,
            val language: String,
            val similarAyatIds: List<Int>?,
            val similarWords: List<String>?,
            val probability: Int,
        )
    }

}
