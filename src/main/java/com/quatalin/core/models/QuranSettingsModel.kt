/*
 * Stores translation and tafseer as enum names; the getters parse them on each access, and valueOf
 * throws on an unmatched name.
 */
package com.quatalin.core.models

import com.quatalin.core.common.enums.TranslationAndTafseer

class QuranSettingsModel(
    val qariModel: QariModel,
    val translation: String,
    val tafseer: String
) {

    val tafseerValue
        get() = TranslationAndTafseer.valueOf(tafseer)

    val translationValue
        get() = TranslationAndTafseer.valueOf(translation)

}
