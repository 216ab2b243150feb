/*
 * Fifteen dashboard entry kinds; inserting or reordering constants shifts the ordinals of those
 * after them.
 */
package com.quatalin.core.common.enums

enum class DashboardEnums {
    VOICE,
    ALRIRO,
    AD,
    DUA,
    ALLAH_NAME,
    GREETINGS,
    SUB_MENU,
    SUB_DUA,
    SUB_SHAHADA,
    SUB_LANSALOR,
    UMRAH,
    HAJJ,
    FLASHES,
    GIFTS,
    SUPPORT
}
