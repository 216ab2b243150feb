/*
 * Holds a translator value with a count and a selection flag that can be changed.
 */
package com.quatalin.core.models

import com.quatalin.core.common.enums.TranslationAndTafseer

data class TranslatorImage(val translator : TranslationAndTafseer, val count : Int  , var isSelected : Boolean)
