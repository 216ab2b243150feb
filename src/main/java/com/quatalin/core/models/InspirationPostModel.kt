/*
 * Holds a list of inspiration posts with a message and a success flag.
 */
package com.quatalin.core.models

data class InspirationPostModel(
    val data: Data,
    val message: String,
    val success: Boolean
) {
    data class Data(
        val posts: List<InspirationModel>
    )
}
