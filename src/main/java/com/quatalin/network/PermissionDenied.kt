package com.quatalin.network

/**
 * Singleton returned when Firestore rejects a write as permission denied.
 */
object PermissionDenied : Exception("Firebase Permission Denied")
