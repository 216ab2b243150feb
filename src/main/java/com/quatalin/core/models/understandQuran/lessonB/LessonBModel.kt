/*
 * Holds one lesson's data: a header with text and an audio path, plus rows pairing Arabic text
 * with secondary text, an image and audio.
 */
package com.quatalin.core.models.understandQuran.lessonB

data class LessonBModel(
    val header: Header,
    val rows:ArrayList<Items>
){
    data class Header(val text:String, val audioPath: String)
    data class Items(
        val arabic:String,
        val secondaryText:String,
        val isSecondaryTextArabic:Boolean,
        val imagePath:String,
        val audioPath:String
    )
}
