/*
 * A plain Exception subclass that carries only a message, so callers can catch it by type.
 */
package com.quatalin.core.common

class FirebaseDisabledException(message: String) : Exception(message)
