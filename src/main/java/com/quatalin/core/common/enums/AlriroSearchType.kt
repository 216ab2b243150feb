/*
 * Pairs each search mode with an Android string resource id, localName, which holds its display
 * label.
 */
package com.quatalin.core.common.enums

import com.quatalin.R

enum class AlriroSearchType(val localName: Int) {
    URDU(R.string.urdu),
    ENGLISH(R.string.english),
    TEXT(R.string.text),
    RAVI(R.string.ravi),
    ALRIRO_NUMBER(R.string.alriro_number),
    ARABIC(R.string.arabic)
}
