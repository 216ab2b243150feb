/*
 * Value type holding a titled video's surat number, ayat text and url.
 */
package com.quatalin.core.models

data class VideoQuranModel(
    val title: String,
    val surat: Int,
    val ayat: String,
    val url: String
)
