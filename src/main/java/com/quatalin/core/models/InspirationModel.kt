/*
 * Post whose image URL joins language and path, with share and tags kept out of equals.
 */
package com.quatalin.core.models

data class InspirationModel(
    val id: Int,
    val path: String,
    val type: String,
    val language: String
) {

    var share: Boolean = false
    val imageCompletePath get() = "https://content.example/media/posts/image/$language/$path"
    var tags = ""
}
