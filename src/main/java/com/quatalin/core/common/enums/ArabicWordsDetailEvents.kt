/*
 * Three event kinds: updating data, showing the roots view and closing.
 */
package com.quatalin.core.common.enums

enum class ArabicWordsDetailEvents {
    UPDATE_DATA,
    SHOW_ROOTS_VIEW,
    CLOSE
}
