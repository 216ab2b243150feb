/*
 * Groups the display and video promotion events, which Gson fills from the JSON keys "display" and
 * "android_video".
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

class PromotionEvents {
    @SerializedName("display")
    var display: PromotionEventModel? = null
    @SerializedName("android_video")
    var video: PromotionEventModel? = null
}
