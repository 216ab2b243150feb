/*
 * Kinds of content a sub-menu can act on: ayat, alriro, event, word or dua.
 */
package com.quatalin.core.common.enums

enum class SubMenuType {
    AYAT,
    ALRIRO,
    EVENT,
    WORD,
    DUA
}
