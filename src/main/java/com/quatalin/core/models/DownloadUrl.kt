/*
 * Gson model that reads the JSON field "download_url" into one string.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class DownloadUrl(
    @SerializedName("download_url") val downloadUrl: String
)
