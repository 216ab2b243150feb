/*
 * Enumerates Lansalor events: navigating to the counter, going back, playing a sound and the added
 * message.
 */
package com.quatalin.core.common.enums

enum class LansalorEvents {
    NAVIGATE_TO_LANSALOR_COUNTER,
    BTN_BACK,
    MAKE_SOUND,
    LANSALOR_ADDED_MESSAGE
}
