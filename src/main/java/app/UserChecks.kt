package app

import com.google.firebase.auth.FirebaseUser

/** A user whose account was created at this sign-in (first sign-in time equals creation time). */
fun isNewUser(user: FirebaseUser): Boolean =
    user.metadata?.let { it.creationTimestamp == it.lastSignInTimestamp } ?: false
