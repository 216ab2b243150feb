/*
 * Holds exact and similar counts, both mutable so they can change in place.
 */
package com.quatalin.core.models

data class RecordModel(var exact: Int, var similar: Int)
