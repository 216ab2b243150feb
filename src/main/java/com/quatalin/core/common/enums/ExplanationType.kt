/*
 * Two explanation kinds, TRANSLATION and TAFSEER, with ordinals 0 and 1.
 */
package com.quatalin.core.common.enums

enum class ExplanationType {
    TRANSLATION,
    TAFSEER
}
