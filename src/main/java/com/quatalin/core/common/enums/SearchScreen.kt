/*
 * Separates two search targets, QURAN and ALRIRO.
 */
package com.quatalin.core.common.enums

enum class SearchScreen {
    QURAN, ALRIRO
}
