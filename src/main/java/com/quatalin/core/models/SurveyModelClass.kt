/*
 * Gson-deserialized survey settings: the survey type, whether it is active, a threshold in seconds
 * for feature use, and the number of days until the next iteration.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class SurveyModelClass(
    @SerializedName("survey_type") val surveyType: String,
    @SerializedName("survey_active") val surveyActive: Boolean,
    @SerializedName("feature_used_threshold_seconds") val featureUsedThresholdSeconds: Int,
    @SerializedName("next_iteration_in_days") val nextIterationInDays: Int,
)
