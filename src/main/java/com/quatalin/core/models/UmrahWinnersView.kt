/*
 * Holds a list of UmrahSeason entries; equality and copy compare that list.
 */
package com.quatalin.core.models

data class UmrahWinnersView(
    val data: List<UmrahSeason>
)
