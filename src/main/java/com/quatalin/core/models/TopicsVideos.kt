/*
 * Gson maps a JSON response into a success flag, a message and a list of topics. Each topic covers
 * a range of ayat within one surah and para. Each topic also holds a list of detail entries, each
 * tying a language id to a topic text and a url.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class TopicsVideos(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
){
    data class Data(
        @SerializedName("topics")
        val topics: List<Topic>
    ){
        /**
         * The ayat range runs from ayatStart to ayatEnd inside the surah given by surahId and the
         * para given by paraId.
         */
        data class Topic(
            @SerializedName("ayat_end")
            val ayatEnd: Int,
            @SerializedName("ayat_start")
            val ayatStart: Int,
            @SerializedName("para_id")
            val paraId: Int,
            @SerializedName("surah_id")
            val surahId: Int,
            @SerializedName("topics_detail")
            val topicsDetail: List<TopicsDetail>
        ){
            /**
             * Each entry ties a language id to a topic text and its url.
             */
            data class TopicsDetail(
                @SerializedName("language_id")
                val languageId: Int,
                @SerializedName("topic")
                val topic: String,
                @SerializedName("url")
                val url: String
            )
        }
    }
}
