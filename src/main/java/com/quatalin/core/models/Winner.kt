/*
 * Value type grouping a winner's name, city, image and video strings.
 */
package com.quatalin.core.models

data class Winner(
    val name: String,
    val city: String,
    val image: String,
    val winnerVideo: String
)
