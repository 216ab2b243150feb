package com.quatalin.core.models

import wh.a_2

/**
 * Int fields start at 0 and topic texts at null until they are assigned.
 */
class QuranTopicsModel {

    @a_2("surat_id")
    var suratId: Int = 0

    @a_2("surat_name")
    var suratName: String? = null

    @a_2("start_ayat_id")
    var startAyatId: Int = 0

    @a_2("end_ayat_id")
    var endAyatId: Int = 0

    @a_2("eng_topics")
    var engTopics: String? = null

    @a_2("urdu_topics")
    var urduTopics: String? = null

    @a_2("hindi_topics")
    var hindiTopics: String? = null

    @a_2("topic_id")
    var topicId: Int = 0
}
