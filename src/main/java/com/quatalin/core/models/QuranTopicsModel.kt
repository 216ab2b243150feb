/*
 * Describes a topic covering an ayat range within one surat, with English, Urdu and Hindi topic
 * text. Gson maps the snake_case JSON keys onto these fields, and absent keys leave the 0 or null
 * defaults.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

class QuranTopicsModel {

    @SerializedName("surat_id")
    var suratId: Int = 0

    @SerializedName("surat_name")
    var suratName: String? = null

    @SerializedName("start_ayat_id")
    var startAyatId: Int = 0

    @SerializedName("end_ayat_id")
    var endAyatId: Int = 0

    @SerializedName("eng_topics")
    var engTopics: String? = null

    @SerializedName("urdu_topics")
    var urduTopics: String? = null

    @SerializedName("hindi_topics")
    var hindiTopics: String? = null

    @SerializedName("topic_id")
    var topicId: Int = 0
}
