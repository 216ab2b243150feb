// Stand-in for the Kotlin extension `Firebase.auth` of com.google.firebase:firebase-auth, which
// no registry serves.
@file:JvmName("AuthKt")

package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
