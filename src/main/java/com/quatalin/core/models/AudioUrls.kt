/*
 * Pairs a TranslationAndTafseer value with a mutable list of strings.
 */
package com.quatalin.core.models

import com.quatalin.core.common.enums.TranslationAndTafseer

data class AudioUrls(
    val translationAndTafseer : TranslationAndTafseer,
    val mutableList: MutableList<String>
)
