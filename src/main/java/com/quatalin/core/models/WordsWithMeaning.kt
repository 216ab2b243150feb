/*
 * Pairs a Word with its meaning text; both fields can be reassigned after construction.
 */
package com.quatalin.core.models

data class WordsWithMeaning(
        var word: Word,
        var wordsWithMeaning: String
)
