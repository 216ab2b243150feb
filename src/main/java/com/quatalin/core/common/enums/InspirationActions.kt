/*
 * Five actions: closing a dialog, starting and ending a download, checking storage permission, and
 * moving to detail.
 */
package com.quatalin.core.common.enums

enum class InspirationActions {
    CLOSE_DIALOG,
    START_DOWNLOADING,
    END_DOWNLOADING,
    CHECK_STORAGE_PERMISSION,
    MOVE_TO_DETAIL
}
