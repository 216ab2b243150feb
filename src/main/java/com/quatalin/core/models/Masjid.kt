/*
 * Holds a masjid's integer id together with its name as immutable data.
 */
package com.quatalin.core.models

data class Masjid(
    val masjidId: Int,
    val masjidName: String
)
