/*
 * Three progress states, each carrying a fixed integer code, 1 to 3.
 */
package com.quatalin.core.models

enum class DataType(val value: Int) {
    NOT_STARTED(1),
    IN_PROGRESS(2),
    COMPLETED(3)
}
