package com.quatalin.core.models

import wb.b_2

/**
 * Units follow the keys: the threshold counts seconds, the next iteration counts days.
 */
data class SurveyModelClass(
    @b_2("survey_type") val surveyType: String,
    @b_2("survey_active") val surveyActive: Boolean,
    @b_2("feature_used_threshold_seconds") val featureUsedThresholdSeconds: Int,
    @b_2("next_iteration_in_days") val nextIterationInDays: Int,
)
