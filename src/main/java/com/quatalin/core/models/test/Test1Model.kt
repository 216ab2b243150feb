/*
 * Models an image-choice question with a text header, candidate image paths and an Int marking the
 * correct image.
 */
package com.quatalin.core.models.test

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks that correctImage falls within images.
 */
data class Test1Model(
    @SerializedName("header") val header: Header,
    @SerializedName("images") val images: List<Image>,
    @SerializedName("correctImage") val correctImage: Int,
) {

    data class Header(
        @SerializedName("text") val text: String,
        @SerializedName("questionNumber") val questionNumber: String
    )


    data class Image(
        @SerializedName("imagePath") val imagePath: String
    )
}
