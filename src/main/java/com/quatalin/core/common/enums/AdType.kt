/*
 * Three ad sources; each constant's ordinal follows its declaration order.
 */
package com.quatalin.core.common.enums

enum class AdType {
    GOOGLE,
    VIQRA,
    CONSOLI
}
