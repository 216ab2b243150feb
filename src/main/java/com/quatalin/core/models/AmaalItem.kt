/*
 * Wraps one optional text value, which is null when no argument is given.
 */
package com.quatalin.core.models

data class AmaalItem(val text: String? = null)
