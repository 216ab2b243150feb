/*
 * Pairs a video and a display PromotionEventModel, each defaulting to a fresh instance.
 */
package com.quatalin.core.models

data class Event(
    val video: PromotionEventModel = PromotionEventModel(),
    val display: PromotionEventModel = PromotionEventModel()
)
