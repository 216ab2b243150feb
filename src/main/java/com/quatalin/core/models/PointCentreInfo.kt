/*
 * Settings read from JSON by Gson, with the interval given in minutes and defaulting to 30.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class PointCentreInfo(
    val date : Long = 0,
    val enable : Boolean = false,
    val interval : Int = 30,
    @SerializedName("video_url")
    val videoUrl : String = "",
){
    /**
     * Converts minutes to milliseconds; the default 30 gives 1,800,000.
     */
    fun getIntervalInMillis() : Long{
        return interval * 60 * 1000L
    }
}
