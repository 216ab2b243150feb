/*
 * Gson-mapped ad settings: an enabled flag, an icon background colour and icon and detail image
 * URLs, read from snake_case keys.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName as FieldKey

data class NonDisruptiveAd(
    val enabled: Boolean,
    @FieldKey("icon_background_color")
    val iconBackgroundColor: String,
    @FieldKey("icon_url")
    val iconUrl: String,
    @FieldKey("detail_image_url")
    val detailImageUrl: String
)
