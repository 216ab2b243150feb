/*
 * Three player events: binding the player view, stopping the player and reaching the ended state.
 */
package com.quatalin.core.common.enums

enum class PlayEvents {
    BIND_PLAYER_VIEW,
    ON_STOP_PLAYER,
    STATE_ENDED
}
