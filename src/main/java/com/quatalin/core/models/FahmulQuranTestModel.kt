/*
 * Holds one answer option: its nullable text, whether it is correct, and its AnswerType.
 */
package com.quatalin.core.models

data class FahmulQuranTestModel(
    var answer: String?,
    var isCorrect: Boolean,
    var answerType: AnswerType
) {
    enum class AnswerType(val value: String) {
        ARABIC("Arabic"),
        ENGLISH("English"),
        URDU("Urdu")
    }
}
