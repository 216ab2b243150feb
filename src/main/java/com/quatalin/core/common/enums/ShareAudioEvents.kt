/*
 * Simple flags for share-audio outcomes: a download error, opening or cancelling the sheet, a
 * toast and a subscribe prompt.
 */
package com.quatalin.core.common.enums

enum class ShareAudioEvents {
    DOWNLOAD_REQUEST_ERROR,
    OPEN_SHARE_BOTTOM_SHEET,
    CANCEL_BTN_SHARE_AUDIO,
    SHARE_TOAST,
    SUBSCRIBE_FOR_SHARE_AUDIO
}
