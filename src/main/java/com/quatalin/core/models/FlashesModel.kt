/*
 * Wraps one InspirationModel post with a message and a success flag.
 */
package com.quatalin.core.models

data class FlashesModel(
    val data: Data,
    val message: String,
    val success: Boolean
) {
    data class Data(
        val post: InspirationModel
    )
}
