package com.quatalin.core.common.enums

/**
 * Only the QURAN and ALRIRO features can be tagged on feedback.
 */
enum class FeedbackFeatureType {
    QURAN,
    ALRIRO
}
