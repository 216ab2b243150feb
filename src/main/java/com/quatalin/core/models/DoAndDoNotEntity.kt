/*
 * Holds an ayat's do and don't texts and turns their "@"-separated entries into labelled,
 * slash-joined strings, or null when nothing is left.
 */
package com.quatalin.core.models

class DoAndDoNotEntity(
    var shouldDo: String?,
    var doNotDo: String?,
    var ayatId: Int,
    var translation: String?,
    var tafseer: String?
) {

    fun getString(string: String?): String? {
        val text = string?.split("@")
        var text1: String? = ""
        text?.forEachIndexed { index, s ->
            text1 = text1.plus(if (s.isNotEmpty()) "$s/" else s)
        }
        // Drops the trailing "/" of the joined text.
        return text1?.dropLast(1)
    }

    fun provideDoNotDo(): String? {
        val string = getString(doNotDo)
        if (string.isNullOrEmpty()) return null
        else return "نواہی (Don’t):" + string
    }

    fun provideShouldDo(): String? {
        val string = getString(shouldDo)
        if (string.isNullOrEmpty()) return null
        else return "اوامر (Do): " + string
    }

    companion object {
        var encrypted = false
    }
}
