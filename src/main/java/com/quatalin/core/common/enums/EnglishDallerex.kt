/*
 * A single Dallerex instance holding the English PDF's file name, endpoint and audio path.
 */
package com.quatalin.core.common.enums

object EnglishDallerex : Dallerex(
    fileName = "english_dallerex.pdf",
    endPoint = "dallerex_pdf/english_dallerex.pdf",
    audioUrl = "/pdf_dallerex_audio_english/"
)
