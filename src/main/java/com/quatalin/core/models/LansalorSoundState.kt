/*
 * Lists three sound modes: mute, vibrate and unmute.
 */
package com.quatalin.core.models

enum class LansalorSoundState {
    MUTE,
    VIBRATE,
    UNMUTE
}
