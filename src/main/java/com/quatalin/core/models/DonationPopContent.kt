/*
 * Holds a title and a description as one immutable value pair.
 */
package com.quatalin.core.models

data class DonationPopContent(
    val title   : String,
    val description : String
)
