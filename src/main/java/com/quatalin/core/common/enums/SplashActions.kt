/*
 * Enumerates the signals the splash flow handles: the privacy policy, update animations, low
 * storage, navigation and app routing.
 */
package com.quatalin.core.common.enums

enum class SplashActions {
    SHOW_PRIVACY_POLICY,
    START_UPDATE_DATABASE_ANIMATION,
    UPDATE_COMPLETE,
    PRIVACY_POLICY_ALREADY_ACCEPTED,
    NAVIGATE,
    SHOW_LOW_STORAAGE_DIALOG,
    START_UPDATE_ANIMATION,
    LAUNCH_APP_ROUTING
}
