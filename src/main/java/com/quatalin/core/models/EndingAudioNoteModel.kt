/*
 * Holds the same note as English and Urdu text.
 */
package com.quatalin.core.models

data class EndingAudioNoteModel(val english:String, val urdu:String)
