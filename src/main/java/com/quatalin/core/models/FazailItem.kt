/*
 * Wraps one optional text value, which is null when built without arguments.
 */
package com.quatalin.core.models

data class FazailItem(
    val text: String? = null
)
