/*
 * Wraps a list of LessonBModel tables, which, unlike AllLessonAModel, must always be passed in.
 */
package com.quatalin.core.models.understandQuran

import com.quatalin.core.models.understandQuran.lessonB.LessonBModel

data class AllLessonBModel(
    val tables : List<LessonBModel>
)
