/*
 * Names the events the word-by-word Quran screen exchanges, covering menus, the player, pickers,
 * dialogs, bookmarks, notes and root-word navigation.
 */
package com.quatalin.core.common.enums

enum class WordByWordQuranEvents {
    CLOSE_MAIN_MENU,
    OPEN_MAIN_MENU,
    CLOSE_ITEM_MENU,
    OPEN_ITEM_MENU,
    CLOSE_PLAYER,
    SHOW_NUMBER_PICKER,
    /**
     * CLOSE_PICKER and SHARE share a line but are separate constants.
     */
    CLOSE_PICKER, SHARE,
    OPEN_TRANSLATION_SELECTION_DIALOG,
    CLOSE_TRANSLATION_SELECTION_DIALOG,
    STOP_PLAYER,
    JUMP_TO_AYAT,
    SHOW_ROOT_WORDS,
    NAV_TO_ROOT_WORD_DETAIL,
    UPDATE_WORD_BY_WORD_TABS,
    CLOSE_MENU,
    BOOKMARKED,
    LAST_SEEN_SET,
    ADD_NOTES,
    NAV_ROOT,
    DETAIL,
    MainQuestionMark,
    ItemQuestionMark,
    AUDIO_NOT_AVAILABLE,
    ASK_TO_DOWNLOAD,
    CLOSE_PROGRESS_DIALOG,
    ASK_TO_DELETE,
    SHOW_PROGRESS_DIALOG
}
