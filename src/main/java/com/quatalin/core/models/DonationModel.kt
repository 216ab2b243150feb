/*
 * Carries a donation message and picks its display font from a language guessed from the
 * description's second character.
 */
package com.quatalin.core.models

import com.quatalin.R
import com.quatalin.core.common.enums.Language

data class DonationModel(val title:String,val description:String,val visibility:Boolean) {
    /**
     * Computed on every read; the else branch gives the Urdu font to any other Language value.
     */
    val font:Int get() =when(getLanguage()) {
        Language.ENGLISH ->  R.font.roboto_flex
        Language.URDU -> R.font.gulzar
        Language.HINDI -> R.font.frutiger_hindi_web_regular
        else -> R.font.gulzar
    }
    /**
     * Only index 1 is checked: a Latin letter means English, a Devanagari character means Hindi,
     * and anything else, including an empty description, means Urdu.
     */
    fun getLanguage() :Language {
        if (description.isNotEmpty()) {
            val firstLetter =  description[1].toString()
            if (firstLetter.contains(Regex("^[a-zA-Z]*$"))) return Language.ENGLISH
        }
        if (description.isNotEmpty()) {
            val firstLetter =  description[1].toString()
            if (firstLetter.contains(Regex("[\\u0900-\\u097F]+"))) return Language.HINDI
        }
        return Language.URDU
    }
}
