/*
 * Six item states, from IDLE through downloading and installing to UPDATE_AVAILABLE.
 */
package com.quatalin.core.common.enums

enum class ItemState {
    IDLE,
    DOWNLOADING,
    DOWNLOADED,
    DOWNLOADABLE,
    INSTALLING,
    UPDATE_AVAILABLE
}
