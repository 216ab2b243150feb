/*
 * Three independent flags choosing whether arabic, translation and tafseer are included.
 */
package com.quatalin.core.models

data class PlayPreference(
    var arabic: Boolean,
    var translation: Boolean,
    var tafseer: Boolean
)
