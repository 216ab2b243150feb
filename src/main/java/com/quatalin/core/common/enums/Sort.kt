/*
 * Direction for ordering lists, either ascending or descending.
 */
package com.quatalin.core.common.enums

enum class Sort {
    ASCENDING,
    DESCENDING
}
