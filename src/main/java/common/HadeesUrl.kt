package common

import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.Language

/**
 * The audio path of one alriro's translation: English for the English language id, Urdu for every
 * other id. Null when the book has no audio in that language.
 */
fun AlriroEnum.getHadeesUrl(alriroNo: Int, languageId: Int): String? =
    if (languageId == Language.ENGLISH.alriroLanguageId) getEnglishUrl(alriroNo) else getUrduUrl(alriroNo)
