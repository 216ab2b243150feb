/*
 * Names a season and lists its Winner entries, with no Gson annotations.
 */
package com.quatalin.core.models

data class UmrahSeason(val season: String, val winners: List<Winner>)
