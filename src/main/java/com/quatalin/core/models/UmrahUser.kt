/*
 * Record of a user's Umrah opt-in, reminders and streaks; every field has a default, with
 * optInTimestamp set to the construction time.
 */
package com.quatalin.core.models

import com.google.firebase.Timestamp
import java.util.Date

 data class UmrahUser(
    val optInTimestamp: Timestamp = Timestamp(Date()),
    val phoneNumber: String = "",
    val streakCreatedAt:  Timestamp? = null,
    val streakUpdatedAt: Timestamp? = null,
    val totalStreaks: Int? = null,
    val userId: String = "",
    val reminded: Int? = 0,
    val remindedDate: Timestamp? = null)
