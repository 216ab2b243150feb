/*
 * Gson fills url from the JSON "data" field through the aliased SerializedName annotation.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName as JsonName

data class ShareAudioServerResponseModel(val success: Boolean, @field:JsonName("data") val url: DownloadUrl,
                                         val message: String)
