package com.quatalin.core.models

import wb.b_2

/**
 * Renaming headerStories leaves the annotated key "header_stories" unchanged.
 */
data class HeaderStoriesModel(
    @b_2("header_stories")
    val headerStories: List<HeaderStory>,
)
