/*
 * Lists the languages a search can run in, including ROMAN.
 */
package com.quatalin.core.common.enums

enum class SearchLanguage {
    ENGLISH,
    URDU,
    ARABIC,
    HINDI,
    ROMAN
}
