/*
 * Joins baseUrl and the image name at position; an out-of-range position throws.
 */
package com.quatalin.core.models

class ShareGreetingsModel(val version: String, val baseUrl: String, val images: ArrayList<String>) {
    fun getUrl(position: Int) = baseUrl + images[position]
}
