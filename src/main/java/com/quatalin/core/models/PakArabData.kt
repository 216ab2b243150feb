/*
 * Gson model whose imageUrl is read from the JSON key image_url.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

class PakArabData {
    @SerializedName("image_url")
     var imageUrl: String? = null
     var visibility: Boolean = false


}
