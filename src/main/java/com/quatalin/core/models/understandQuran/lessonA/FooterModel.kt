/*
 * Pairs a footer's text with the name of its audio; both fields are required.
 */
package com.quatalin.core.models.understandQuran.lessonA

data class FooterModel(
    val footer: String,
    val footerAudioName: String
)
