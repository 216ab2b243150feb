/*
 * Holds the values for a feedback URL; each has a default, and userId may be null.
 */
package com.quatalin.core.models

data class FeedbackUrlParams(
    val language: String = "en",
    val surveyType: String = "rate",
    val appVersion: String = "",
    val featureType: String = "quran",
    val userId: String? = "",
    val theme: String = "light"
)
