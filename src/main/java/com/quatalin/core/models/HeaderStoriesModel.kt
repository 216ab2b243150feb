/*
 * Gson maps the JSON header_stories array into headerStories.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class HeaderStoriesModel(
    @SerializedName("header_stories")
    val headerStories: List<HeaderStory>,
)
