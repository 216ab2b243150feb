/*
 * Wraps a list of LessonAModel tables in one value; leaving the list out gives an empty one.
 */
package com.quatalin.core.models.understandQuran

import com.quatalin.core.models.understandQuran.lessonA.LessonAModel

data class AllLessonAModel(
    val tables : List<LessonAModel> = mutableListOf()
)
