/*
 * Bundles an optional audioRef, a language, two repeat counts and the SwipeAyatModel list they
 * apply to.
 */
package com.quatalin.core.models

data class FahmulQuranParams(
    val audioRef: Int?,
    val language: String,
    val repeat: Int,
    val repeatAll: Int,
    val list: List<SwipeAyatModel>
)
