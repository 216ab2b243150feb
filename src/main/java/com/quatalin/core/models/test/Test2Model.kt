/*
 * Models a word-choice question with an image header, candidate words and an Int marking the
 * correct word.
 */
package com.quatalin.core.models.test

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks that correctWord falls within words.
 */
data class Test2Model(
    @SerializedName("header")
    val header: Header,
    @SerializedName("words")
    val words: List<Word>,
    @SerializedName("correctWord")
    val correctWord: Int,
) {

    data class Header(
        @SerializedName("imagePath")
        val imagePath: String,
        @SerializedName("questionNumber")
        val questionNumber: String
    )

    data class Word(
        @SerializedName("word") val word: String
    )
}
