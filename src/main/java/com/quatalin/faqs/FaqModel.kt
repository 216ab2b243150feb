/*
 * Gson mapping for the FAQ JSON, a top-level "video" array whose entries hold three description
 * strings, a sort position, a thumbnail URL and a YouTube video id.
 */
package com.quatalin.faqs

import com.google.gson.annotations.SerializedName

data class FaqModel(
    @SerializedName("video") val video: List<Video>
) {
    /**
     * Gson fills fields by reflection, so a key missing from the JSON leaves a field null despite
     * its non-null type.
     */
    data class Video(
        @SerializedName("description_en") val descriptionEn: String,
        @SerializedName("description_in") val descriptionIn: String,
        @SerializedName("description_ur") val descriptionUr: String,
        @SerializedName("position") val position: Int,
        @SerializedName("thumnail_url") val thumnailUrl: String,
        @SerializedName("video_id") val videoId: String
    )
}
