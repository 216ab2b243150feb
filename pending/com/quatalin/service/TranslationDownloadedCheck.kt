/*
 * Reports whether the current language is usable: Arabic always is, otherwise some enum must list
 * a translation in it and have it downloaded.
 */
package com.quatalin.service

import app.data.isLanguageDownloaded
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.Language

class TranslationDownloadedCheck(
    private val currentLanguage: Language,
    private val enums: List<AlriroEnum>,
) {

    suspend operator fun invoke(): Boolean {
        if (currentLanguage == Language.ARABIC) {
            return true
        }

        // An empty list yields false for every non-Arabic language.
        if (enums.isEmpty()) {
            return false
        }

        return enums.any { alriroEnum ->
            val hasTranslation = alriroEnum.translations.any { it.language == currentLanguage }
            // A listed translation alone is not enough; both conditions must hold.
            if (hasTranslation && alriroEnum.isLanguageDownloaded(currentLanguage)) {
                return@any true
            }
            return@any false
        }
    }
}
