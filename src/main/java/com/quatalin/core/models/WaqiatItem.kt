/*
 * Pairs an optional date with optional text; each defaults to null when omitted.
 */
package com.quatalin.core.models

data class WaqiatItem(
    val date: String? = null,
    val text: String? = null
)
