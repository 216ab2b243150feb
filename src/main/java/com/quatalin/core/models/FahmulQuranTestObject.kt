/*
 * Holds a nullable question and a mutable ArrayList of FahmulQuranTestModel answers, tagged with a
 * QuestionType and a Mode.
 */
package com.quatalin.core.models

/**
 * A plain class, not a data class, so equals compares references rather than field values.
 */
class FahmulQuranTestObject(
    var question: String?,
    var answers: ArrayList<FahmulQuranTestModel>,
    var questionType: QuestionType,
    var mode: Mode
) {
    enum class QuestionType(val value: String) {
        ARABIC("Arabic"),
        ENGLISH("English"),
        URDU("Urdu")
    }

    enum class Mode(val value: Int) {
        ARABIC(1),
        LANGUAGE(2)
    }
}
