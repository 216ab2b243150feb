/*
 * Pairs a list of header strings with lists of lesson items keyed by string.
 */
package com.quatalin.core.models.test

import com.quatalin.core.models.UnderstandQuranItemModel

data class AllUnderstandQuranModel(
    val header: List<String>,
    val mapLesson: HashMap<String, List<UnderstandQuranItemModel>>
)
