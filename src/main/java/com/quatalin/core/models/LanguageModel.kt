/*
 * Pairs an integer id with a name; equality compares both.
 */
package com.quatalin.core.models

data class LanguageModel(
    val id: Int,
    val name: String
)
