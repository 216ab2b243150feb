package com.quatalin.core.common.enums

/**
 * URDU, ENGLISH and ROMAN all map to hl.alriro, so columnName never tells them apart. The hl. and
 * h. prefixes are aliases the query must define.
 */
enum class AlriroColumns(val columnName: String) {
    URDU("hl.alriro"),
    ENGLISH("hl.alriro"),
    ROMAN("hl.alriro"),
    RAVI("hl.ravi"),
    ARABIC("h.arabic_without_aeraab")
}
