/*
 * Maps a JSON object keyed by database file names such as "bukhari.db" to one string per
 * collection.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON leaves its property null
 * despite the non-null type.
 */
data class AlriroVersions(
    @SerializedName("bukhari.db") val bukhari: String,
    @SerializedName("muslim.db") val muslim: String,
    @SerializedName("tirmazi.db") val tirmazi: String,
    @SerializedName("musnad.db") val musnad: String,
    @SerializedName("abu_dawood.db") val abu_dawood: String,
    @SerializedName("nasai.db") val nasai: String,
    @SerializedName("maja.db") val ibn_e_maja: String,
    @SerializedName("silsila.db") val al_silsial_tus_sahiha: String,
    @SerializedName("mishkat.db") val mishkat: String
)
