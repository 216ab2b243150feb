/*
 * Describes a lesson with its level, name and mutable progress; id starts at 0 and selected at
 * false.
 */
package com.quatalin.core.models

data class FahmulQuranLessonModel(
    var id: Long = 0,
    var type: DataType,
    val level: String,
    val name: String,
    var progress: Int,
    var selected: Boolean = false
)
