/*
 * Mutable holder of a translation choice, index range and word list; it is not a data class, so
 * equality is by identity, not contents.
 */
package com.quatalin.core.models

import com.quatalin.core.common.enums.WordByWord

class WordByWordAudioParams(
    var selectedTranslation: WordByWord,
    var range: IntRange,
    var list: List<QuranicWordModel>
)
