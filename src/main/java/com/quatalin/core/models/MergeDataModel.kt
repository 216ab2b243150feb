/*
 * Wraps a single URL string as an immutable value with structural equality.
 */
package com.quatalin.core.models

data class MergeDataModel(
    val url: String
)
