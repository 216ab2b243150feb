/*
 * Describes one downloadable translation and derives its download URL and extracted file name from
 * compressedFileName.
 */
package com.quatalin.core.models

import com.quatalin.core.common.enums.Language

data class AlriroTranslation(
    val language: Language,
    var compressedFileName: String? = null
) {
    // The leading "%s" is a placeholder for the base URL.
    val translationUrl: String = "%shadees_translations/$compressedFileName"

    /**
     * Replaces every "zip" in the name with "txt", and a null name stays null.
     */
    fun getUnCompressedFileName(): String? {
        // For ROMAN, "roman/" is also removed, so "roman/a.zip" becomes "a.txt".
        return if (language.equals(Language.ROMAN)) {
            compressedFileName?.replace("zip", "txt")?.replace("roman/", "")
        } else {
            compressedFileName?.replace("zip", "txt")
        }
    }
}
