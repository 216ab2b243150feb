/*
 * Three text fields for one lesson; even lessonNumber is a String.
 */
package com.quatalin.core.models

data class UnderstandQuranItemModel(
    val lessonName:String,
    val lessonNumber:String,
    val lessonType:String
)
