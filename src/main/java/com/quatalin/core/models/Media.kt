/*
 * Holds a media type and URL, and @Parcelize supplies Parcelable so instances can travel in
 * Bundles.
 */
package com.quatalin.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Media(
    val type: String,
    val url: String
) : Parcelable
