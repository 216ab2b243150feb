package com.quatalin.core.models

import wb.b_2

/**
 * Every field is non-null with no default, so a caller building this by hand must supply data,
 * message and success together.
 */
data class TopicsVideos(
    @b_2("data")
    val `data`: Data,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
){
    data class Data(
        @b_2("topics")
        val topics: List<Topic>
    ){
        /**
         * ayatStart and ayatEnd are plain Ints, and nothing here checks that start does not exceed
         * end.
         */
        data class Topic(
            @b_2("ayat_end")
            val ayatEnd: Int,
            @b_2("ayat_start")
            val ayatStart: Int,
            @b_2("para_id")
            val paraId: Int,
            @b_2("surah_id")
            val surahId: Int,
            @b_2("topics_detail")
            val topicsDetail: List<TopicsDetail>
        ){
            /**
             * languageId is stored on each detail entry, so one topic may carry several entries
             * that differ by language.
             */
            data class TopicsDetail(
                @b_2("language_id")
                val languageId: Int,
                @b_2("topic")
                val topic: String,
                @b_2("url")
                val url: String
            )
        }
    }
}
