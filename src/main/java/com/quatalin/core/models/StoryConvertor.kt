/*
 * Converts Media lists to JSON text and back with one shared Gson instance.
 */
package com.quatalin.core.models

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

class StoryConvertor {
    private val gson = Gson()

    fun fromMediaList(mediaList: List<Media>?): String {
        // Null becomes "[]", which toMediaList decodes back to an empty list.
        return if (mediaList == null) {
            "[]"
        } else {
            gson.toJson(mediaList)
        }
    }

    fun toMediaList(mediaString: String?): List<Media> {
        if (mediaString.isNullOrEmpty()) return emptyList()  // Handle null/empty input
        // The anonymous subclass keeps the List<Media> element type past erasure.
        val type = object : TypeToken<List<Media>>() {}.type
        return gson.fromJson(mediaString, type)
    }
}
