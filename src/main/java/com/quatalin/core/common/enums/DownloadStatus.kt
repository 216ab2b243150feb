/*
 * Three download states; NOT_STARTED is declared last, so it has the highest ordinal.
 */
package com.quatalin.core.common.enums

enum class DownloadStatus {
    IN_PROGRESS,
    COMPLETE,
    NOT_STARTED
}
