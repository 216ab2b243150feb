/*
 * Pairs an image string with a description that is an Int rather than text.
 */
package com.quatalin.core.models

data class TutorialModel(
    val image: String,
    val description: Int,
)
