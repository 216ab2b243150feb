/*
 * Three filter choices, ALL, SAHIH and ZAEEF, declared in that order.
 */
package com.quatalin.core.common.enums

enum class AlriroType {
    ALL,
    SAHIH,
    ZAEEF
}
