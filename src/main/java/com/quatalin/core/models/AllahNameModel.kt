/*
 * Holds one name in Arabic, Urdu and English with its meaning, and every field defaults to null.
 */
package com.quatalin.core.models

data class AllahNameModel(
    val arabicName: String? = null,
    val urduName: String? = null,
    val englishName: String? = null,
    val meaning: String? = null
) {
    constructor(
        allahArabicNames: Array<String>,
        allahUrduNames: Array<String>,
        allahEngNames: Array<String>,
        allahMeaningNames: Array<String>
    ): this()
}
