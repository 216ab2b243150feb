/*
 * Carries one promotion's content, action, targeting and visibility data; extras holds values of
 * any type under string keys, and promotion defaults to false.
 */
package com.quatalin.core.models

class PromotionModel(
    var id: String,
    var data: String,
    var actionType: String,
    var image: String,
    val extras: Map<String, Any>,
    val action: String,
    val demographic: String,
    val isVisible: Boolean,
    val heading: String,
    val ctaText: String,
    val contentText: String,
    val subImages: Boolean,
    val videoUrl: String,
    val promotion: Boolean = false,
)
