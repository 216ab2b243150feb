/*
 * Describes one lesson table: header and footer text, optional footer audio that defaults to null,
 * and a list of Items rows.
 */
package com.quatalin.core.models.understandQuran.lessonA

data class LessonAModel(
    val headerText: String,
    val footerText: String,
    val footerAudioName: String? = null,
    val columns: ArrayList<Items>
) {
    /**
     * Every field of a row is a String, including count.
     */
    data class Items(
        val arabic: String,
        val translation: String,
        val detail: String,
        val count: String,
        val audioName: String
    )
}
