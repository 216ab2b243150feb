/*
 * Chooses whether root-word results are ordered by word or by surat.
 */
package com.quatalin.core.common.enums

enum class RootWordSortType {
    SORT_BY_WORD,
    SORT_BY_SURAT
}
