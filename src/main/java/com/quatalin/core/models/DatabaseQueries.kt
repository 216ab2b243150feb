/*
 * Holds one QueryExecutionModel per named collection, with Gson mapping each JSON key through
 * @SerializedName; some keys differ from the property names, such as "maja" for ibn_e_maja.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

/**
 * Only tirmazi is declared non-null, while every other entry may be null when its key is absent.
 */
data class DatabaseQueries(
    @SerializedName("quran")
    val quran: QueryExecutionModel?,

    @SerializedName("bukhari")
    val bukhari: QueryExecutionModel?,

    @SerializedName("muslim")
    val muslim: QueryExecutionModel?,

    @SerializedName("tirmazi")
    val tirmazi: QueryExecutionModel,

    @SerializedName("musnad")
    val musnad: QueryExecutionModel?,

    @SerializedName("abu_dawood")
    val abu_dawood: QueryExecutionModel?,

    @SerializedName("nasai")
    val nasai: QueryExecutionModel?,

    @SerializedName("maja")
    val ibn_e_maja: QueryExecutionModel?,

    @SerializedName("silsila")
    val al_silsial_tus_sahiha: QueryExecutionModel?,

    @SerializedName("mishkat")
    val mishkat: QueryExecutionModel?,
)
