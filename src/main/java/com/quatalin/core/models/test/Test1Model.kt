package com.quatalin.core.models.test

import wb.b_2

/**
 * All fields are required. correctImage is stored as given and is not checked against images here.
 */
data class Test1Model(
    @b_2("header") val header: Header,
    @b_2("images") val images: List<Image>,
    @b_2("correctImage") val correctImage: Int,
) {

    /**
     * questionNumber is a String, so no numeric parsing or ordering applies.
     */
    data class Header(
        @b_2("text") val text: String,
        @b_2("questionNumber") val questionNumber: String
    )


    data class Image(
        @b_2("imagePath") val imagePath: String
    )
}
