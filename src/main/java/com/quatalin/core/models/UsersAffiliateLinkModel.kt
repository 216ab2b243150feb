/*
 * Holds a count, a key and a Firestore timestamp that defaults to the creation time.
 */
package com.quatalin.core.models

import com.google.firebase.Timestamp
import java.util.Date

data class UsersAffiliateLinkModel(
    val count: Int = 0,
    val key: String = "",
    val time: Timestamp = Timestamp(Date())
)
