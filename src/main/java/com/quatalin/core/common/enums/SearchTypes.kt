/*
 * Enumerates the search modes, each paired with the string resource that labels it.
 */
package com.quatalin.core.common.enums

import com.quatalin.R

/**
 * localizeName is an R.string id that a caller must resolve to text. It is a var on a shared
 * constant, so changing it relabels that mode everywhere.
 */
enum class SearchTypes(var localizeName: Int) {
    ALRIRO(R.string.search_hedees_translation),
    ALRIRO_ARABIC(R.string.search_hedees_in_all_arabic),
    BY_VERSE(R.string.search_by_verse),
    BY_ALRIRO_NUMBER(R.string.search_by_alriro_no_available),
    BY_ALRIRO_RAVI(R.string.search_by_alriro_ravi_available),
    BY_ROOT_WORD(R.string.search_by_root),
    QURAN(R.string.search_quran_arabic),
}
