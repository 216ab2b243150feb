/*
 * Mutable last-read position: nullable para and surah as text, ayat, list position and source.
 */
package com.quatalin.core.models

import java.util.Date

class LastSeenModel(
    var paraNumber: String?,
    var suratNumber: String?,
    var ayatNumber: String,
    var position: Int,
    var source: String,
    var timeStamp: Date?,
    var newUser: Boolean = false
)
