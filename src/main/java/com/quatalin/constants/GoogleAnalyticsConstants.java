/*
 * String constants for Google Analytics event fields, grouped into categories, actions and labels
 * for the Quran, Alriro, donation, greeting, notification and worship-guide screens. Nothing here
 * sends events. Many values repeat across groups, so an event is told apart by its category and
 * action together rather than by any single string.
 */
package com.quatalin.constants;

public class GoogleAnalyticsConstants {
    /**
     * The only Quran category; the surah and parah actions below have none of their own.
     */
    public static final String GA_QURAN_CATEGORY = "Quran";
    /**
     * These labels, like most below, end in " :" and read as prefixes, so a value must be appended
     * to make the full label.
     */
    public static final String GA_ALRIRO_LABEL_RAVI = "Ravi :";
    public static final String GA_ALRIRO_LABEL_URDU = "Urdu :";
    public static final String GA_ALRIRO_LABEL_ENGLISH = "English :";

    /**
     * Read and listen actions differ only in the last word, e.g. "Surah Read" against "Surah
     * Listen"; the constant names keep the lowercase l in lISTEN.
     */
    public static final String GA_SURAH_ACTION_READ = "Surah Read";
    public static final String GA_SURAH_ACTION_lISTEN = "Surah Listen";
    public static final String GA_LABEL_SURAH_NAME = "Surah Name :";
    public static final String GA_LABEL_PARAH_NAME = "Parah Name :";
    public static final String GA_LABEL_SURAH_AND_AYAT_NUMBER = "Surah and Ayat Number :";

    public static final String GA_PARAH_ACTION_READ = "Parah Read";
    public static final String GA_PARAH_ACTION_lISTEN = "Parah Listen";
    public static final String GA_SEARCH_ACTION_BY_SURAH_AND_NUMBER = "Search Surah and Number";

    /**
     * Only one set of donation actions follows for these two categories, and "Open" is the same
     * text as GA_ALRIRO_ACTION_OPEN.
     */
    public static final String GA_MOBILE_DONATION_CAT = "Mobile Donation";
    public static final String GA_DONATION_CAT = "Donation";
    public static final String GA_DONATION_ACTION_OPEN = "Open";
    public static final String GA_DONATION_ACTION_PROCEED = "Proceed";
    public static final String GA_DONATION_ACTION_CANCEL = "Cancel";
    public static final String GA_DONATION_ACTION_DONATE = "Donate";
    public static final String GA_DONATION_ACTION_DONATION_FAIL = "Donation-fail";

    public static final String GA_ALRIRO_ACTION_OPEN = "Open";
    public static final String GA_ALRIRO_ACTION_READ = "Read";
    public static final String GA_ALRIRO_ACTION_BOOKMARK = "Bookmark";
    public static final String GA_ALRIRO_ACTION_UNBOOKMARK = "Unbookmark";
    public static final String GA_ALRIRO_ACTION_SEARCH = "Search";
    public static final String GA_ALRIRO_ACTION_SEARCH_BY_TEXT = "Search by Text";
    public static final String GA_ALRIRO_ACTION_SEARCH_BY_VOICE = "Search by Voice";

    public static final String GA_LABEL_ALRIRO_KEY = "Key :";
    public static final String GA_LABEL_ALRIRO_NAME = "Name :";
    public static final String GA_SEARCH_AYAT_ACTION_BY_TEXT = "Search Ayat by Text";
    public static final String GA_SEARCH_AYAT_ACTION_BY_VOICE = "Search Ayat by Voice";
    public static final String GA_LABEL_WORD = "Word :";
    public static final String GA_LABEL_AYAT_WORD = "Ayat Word :";
    public static final String GA_SEARCH_AYAT_ACTION_BY_SELECTED_WORD = "Search Ayat by Select Word";
    /**
     * This label is lowercase and covers both bookmarking and unbookmarking, so only the action
     * records which one happened.
     */
    public static final String GA_LABEL_BOOKMARK_OR_UNBOOKMARK_SURAH_AND_AYAT_NUMBER = "surah and ayat :";
    public static final String GA_CATEGORY_ALRIRO = "Alriro";


    public static final String GA_ALRIRO_ACTION_SEARCH_IN_ALL_BOOKS = "Search in all books";
    /**
     * The "#book name" text is stored as is; nothing in this class replaces the # marker.
     */
    public static final String GA_ALRIRO_ACTION_SEARCH_IN_BOOK_NAME = "Search in #book name";
    public static final String GA_LABEL_BOOKMARK_BOOK_AND_ALRIRO_NUMBER = "book name and alriro number";
    public static final String GA_LABEL_SEARCH_IN_ALL_BOOK = "all book :";
    public static final String GA_LABEL_SEARCH_IN_BOOK_NAME = "book name and word :";
    /**
     * The comma sits inside one string, so "book name:" and "Title" form a single label, not two
     * fields.
     */
    public static final String GA_LABEL_BOOK_NAME_AND_TITLE = "book name:,Title";

    public static final String GA_CATEGORY_GREETING = "Greeting";
    public static final String GA_CATEGORY_NOTIFICATION = "Notification";
    public static final String GA_CATEGORY_ROZA = "Roza";
    public static final String GA_CATEGORY_SUPPLICATION = "Supplication";
    public static final String GA_CATEGORY_HAJ = "Haj";
    public static final String GA_CATEGORY_UMRAH = "Umrah";
    public static final String GA_CATEGORY_NAMAZ = "Namaz";
    public static final String GA_CATEGORY_NAMAZ_E_JANAZA = "Namaz-e-Janaza";
    /**
     * Both this action and GA_CATEGORY_SHARE hold "Share"; only the constant name shows which
     * event slot it is meant for.
     */
    public static final String GA_ACTION_GREETING_SHARE = "Share";
    public static final String GA_CATEGORY_SHARE = "Share";
    public static final String GA_ACTION_CLICK_NOTIFICATION = "Click";
    public static final String GA_LABEL_NOTIFICATION_AYAT_NUMBER = "Type: Surah and Ayat, No: #";
    /**
     * Five actions here hold "View" and one holds "Read"; swapping constants with the same text
     * changes no recorded value.
     */
    public static final String GA_ACTION_ROZA_VIEW = "View";
    public static final String GA_ACTION_SUPPLICATION_READ = "Read";
    public static final String GA_ACTION_HAJ_VIEW = "View";
    public static final String GA_ACTION_UMRAH_VIEW = "View";
    public static final String GA_ACTION_NAMAZ_VIEW = "View";
    public static final String GA_ACTION_NAMAZ_E_JANAZA_VIEW = "View";
    public static final String GA_LABEL_GREETING_IMAGE_AND_TEXT_NUMBER = "image no, text no";
    /**
     * All six title labels hold "title :", so the screen is told apart only by its category, such
     * as Roza or Haj.
     */
    public static final String GA_LABEL_ROZA = "title :";
    public static final String GA_LABEL_HAJ = "title :";
    public static final String GA_LABEL_UMRAH = "title :";
    public static final String GA_LABEL_NAMAZ = "title :";
    public static final String GA_LABEL_NAMAZ_E_JANAZA = "title :";
    public static final String GA_LABEL_SUPPLICATION = "title :";
    public static final String GA_ACTION_SHARE_VIEW = "Share App";

    /**
     * These match GA_ALRIRO_ACTION_BOOKMARK and GA_ALRIRO_ACTION_UNBOOKMARK word for word.
     */
    public static final String GA_ACTION_BOOKMARK = "Bookmark";
    public static final String GA_ACTION_UNBOOKMARK = "Unbookmark";
    public static final String GA_AD_CAT = "Partner-back-ad";
    public static final String GA_AD_ACTION = "Partner-back-click";
}
