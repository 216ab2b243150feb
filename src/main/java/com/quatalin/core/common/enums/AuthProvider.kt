/*
 * Two sign-in providers, GOOGLE and FACEBOOK, with ordinals 0 and 1.
 */
package com.quatalin.core.common.enums

enum class AuthProvider {
    GOOGLE,
    FACEBOOK
}
