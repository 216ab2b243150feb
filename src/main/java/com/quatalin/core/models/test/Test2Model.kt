package com.quatalin.core.models.test

import wb.b_2

/**
 * Mirrors Test1Model with words in place of images. correctWord is not checked against words here.
 */
data class Test2Model(
    @b_2("header")
    val header: Header,
    @b_2("words")
    val words: List<Word>,
    @b_2("correctWord")
    val correctWord: Int,
) {

    /**
     * Unlike Test1Model.Header, this header carries an image path instead of text.
     */
    data class Header(
        @b_2("imagePath")
        val imagePath: String,
        @b_2("questionNumber")
        val questionNumber: String
    )

    data class Word(
        @b_2("word") val word: String
    )
}
