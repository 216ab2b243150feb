/*
 * Pairs a title with a description as immutable plain text.
 */
package com.quatalin.core.models

data class DonationPopupContent(
    val title: String,
    val description: String
)
