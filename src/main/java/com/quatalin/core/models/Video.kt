/*
 * Wraps a single video URL string.
 */
package com.quatalin.core.models

data class Video(
    val url: String
)
