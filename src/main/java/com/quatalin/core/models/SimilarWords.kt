/*
 * Holds one word entry, an id with four text fields; as a data class it compares by value.
 */
package com.quatalin.core.models

data class SimilarWords(val id: Int,
                        val dalriBex: String,
                        val wordTranslation: String,
                        val wordDescription: String,
                        val wordKhulasa: String)
