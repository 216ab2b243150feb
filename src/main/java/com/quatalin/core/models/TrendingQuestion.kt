/*
 * A plain pair of a question id and its text, with no Gson annotations.
 */
package com.quatalin.core.models

data class TrendingQuestion(
    val id: String,
    val question: String
)
