/*
 * Three actions: opening the Play Store for rating, closing a dialog and sending feedback.
 */
package com.quatalin.core.common.enums

enum class PoliciesActions {
    OPEN_PLAY_STORE_FOR_RATING,
    CLOSE_DIALOG,
    SEND_FEEDBACK
}
