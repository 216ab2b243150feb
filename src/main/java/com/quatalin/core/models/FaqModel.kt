/*
 * Pairs an FAQ text with a url string, both immutable and non-null.
 */
package com.quatalin.core.models

data class FaqModel(
    val faq: String,
    val url: String
)
