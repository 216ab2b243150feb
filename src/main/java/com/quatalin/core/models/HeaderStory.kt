/*
 * Parcelable story with a required id, type and primary image, while the other fields default to
 * null.
 */
package com.quatalin.core.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderStory(
    val id: String,
    val type: String,
    val minAndroidVersion: String? = null,
    val primaryImageUrl: String,
    val secondaryImageUrl: String? = null,
    val media: List<Media>? = null,
): Parcelable
