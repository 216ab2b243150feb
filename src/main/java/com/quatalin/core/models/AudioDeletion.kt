/*
 * Gson fills these two properties from the JSON keys enable_audio_deletion and work_enqueue_days.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class AudioDeletion(
    @SerializedName("enable_audio_deletion")
    val enableAudioDeletion: Boolean,
    @SerializedName("work_enqueue_days")
    val workEnqueueDays: Int,
)
