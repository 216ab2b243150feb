/*
 * Pairs a search query with the chosen translator; both strings are required.
 */
package com.quatalin.core.models

data class AdvanceSearchParams(val query: String, val selectedTranslator: String)
