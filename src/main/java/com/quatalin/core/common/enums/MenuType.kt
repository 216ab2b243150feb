/*
 * Thirteen menu kinds, split into main, item and detail menus for the reading, PDF, line and
 * word-by-word Quran views, plus bookmark, notes and alriro menus.
 */
package com.quatalin.core.common.enums

enum class MenuType {
    READING_QURAN_MAIN_MENU,
    PDF_QURAN_MAIN_MENU,
    READING_QURAN_ITEM_MENU,
    FAHMUL_QURAN_ITEM_MENU,
    WORD_BY_WORD_ITEM_MENU,
    WORD_BY_WORD_MAIN_MENU,
    FAHMUL_QURAN_MAIN_MENU,
    BOOKMARK_MAIN_MENU,
    NOTES_MAIN_MENU,
    READING_QURAN_DETAIL_MENU,
    ALRIRO_MENU,
    LINE_QURAN_MAIN_MENU,
    LINE_QURAN_ITEM_MENU
}
