/*
 * Wraps an optional text value, which is null when none is given.
 */
package com.quatalin.core.models

data class RasmItem(
    val text: String? = null
)
