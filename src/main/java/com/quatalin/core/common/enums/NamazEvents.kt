/*
 * Four events: navigating to namaz, sharing, playing and copying.
 */
package com.quatalin.core.common.enums

enum class NamazEvents {
    NAVIGATE_TO_NAMAZ,
    SHARE,
    PLAY,
    COPY
}
