/*
 * Eight playback and navigation events, covering repeat, next, previous, last seen and the next
 * test.
 */
package com.quatalin.core.common.enums

enum class FahmulQuranEvents {
    PLAY_ALL,
    STOP_PLAY,
    REPEAT,
    REPEAT_ALL,
    NEXT,
    PREVIOUS,
    CLICK_ON_LAST_SEEN,
    NEXT_TEST
}
