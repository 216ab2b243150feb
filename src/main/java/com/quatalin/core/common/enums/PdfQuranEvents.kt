/*
 * Twelve PDF Quran events, covering file loading, navigation options, page-number navigation, the
 * lesson fragment, last seen, the main menu and the qari dialog.
 */
package com.quatalin.core.common.enums

enum class PdfQuranEvents {
    LOAD_FILE,
    SHOW_PDF_DATA,
    OPEN_NAV_OPTIONS,
    CLOSE_NAV_OPTIONS,
    NAV_PAGE_NUMBER,
    OPEN_LESSON_FRAGMENT,
    LAST_SEEN,
    NAV_TO_LAST_SEEN,
    CLOSE_MAIN_MENU,
    MAIN_QUSTION_MARK,
    OPEN_QARI_DIALOG,
    CLOSE_QARI_DIALOG
}
