/*
 * Shared constant strings for keys, routes, navigation markers, media link prefixes and language
 * names, plus a factory for the five daily prayer entries. Everything is static, and the single
 * instance is created once when the class loads.
 */
package app.data;

import com.quatalin.core.common.enums.Namaz;
import com.quatalin.core.models.NamazModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AppConstants {

    /**
     * Set once in the static block below. The class holds only static constants and a static
     * method, so this instance carries no state.
     */
    public static final AppConstants instance;
    public static final String TYPE_KEY = "type";
    public static final String OFFSET_KEY = "offset";
    public static final String MULTI_TEST_KEY = "multi_test";
    public static final String MULTIPLE_OFFSETS_KEY = "multiple_offsets";
    public static final String LAST_SEEN_KEY = "last_seen";
    public static final String NOTIFICATION_LIST = "notification_list";
    public static final String DB_NAME = "quranDb.db";
    /** Where the bundled database's version is recorded once its copy is in place (the old launcher's key). */
    public static final String QUERY_VERSION_KEY = "DB_VERSION";
    public static final String LAST_PLAY_AUDIO_KEY = "last_play_audio";

    public static final String FAHMUL_QURAN_TUTORIAL = "FAHMUL_QURAN_TUTORIAL";
    /** The language the Fahm-ul-Quran lesson list sends to the test screen (its lessons are in Urdu). */
    public static final String FAHMUL_KEY = AppConstants.LANGUAGE_URDU;
    public static final String COUNTRY_NAME_KEY = "COUNTRY_NAME";
    public static final String DETAIL_KEY = "DETAIL";
    public static final String DESTINATION_KEY = "destination";
    public static final String HOME_ROUTE = "home";
    public static final String NAV_FROM_SEARCH = "NAV_FROM_SEARCH";
    /** Marks the navigation from the search box to its result screen. */
    public static final String FROM_SEARCH_KEY = "FROM_SEARCH";
    public static final String NAV_FROM_ARABIC_WORD_DETAIL =
            "NAV_FROM_ARABIC_WORD_DETAIL";
    public static final String SEARCH_PARAMS_KEY = "SEARCH_PARAMS";
    public static final String NAV_FROM_SUBJECT = "NAV_FROM_SUBJECT";
    public static final String INDEX_KEY = "INDEX";
    public static final String QURAN_ROUTE = "quran";
    public static final String FIFTEEN_LINE_QURAN_ROUTE = "fifteenlinequran";
    public static final String NAV_ALRIRO_BOOKMARK = "NAV_ALRIRO_BOOKMARK";
    public static final String NAV_FROM_CONTROL_OVER_VOICE =
            "NAV_FROM_CONTROL_OVER_VOICE";
    public static final String NAV_FROM_PDF_FIFTEEN_LINE_QURAN =
            "NAV_FROM_PDF_FIFTEEN_LINE_QURAN";
    public static final String NAV_FROM_PDF_SIXTEEN_LINE_QURAN =
            "NAV_FROM_PDF_SIXTEEN_LINE_QURAN";
    /**
     * Meant for String.format with one argument in place of %s.
     */
    public static final String SINGLE_WORD_AUDIO_URL_FORMAT =
            "https://media.example/content/single_arabic_words/%s.mp3";
    /**
     * This prefix and the next one end in a slash, so a name appended to them needs none of its
     * own.
     */
    public static final String PRONUNCIATION_IMAGE_BASE_URL =
            "https://media.example/content/images/pronunciation/";
    public static final String SHARE_IMAGE_BASE_URL =
            "https://media.example/content/images/share/";
    public static final String YOUTUBE_WATCH_URL = "https://www.youtube.com/watch?v=";
    public static final String LINE_QURAN_FONT_SIZE_KEY = "LINE_QURAN_FONT_SIZE";
    public static final String BACKUP_AND_RESTORE_KEY = "BACKUP_AND_RESTORE";
    /**
     * GoogleDriveBackupManager reads this key and parses its value as dd-MM-yyyy text to decide
     * whether a backup is due.
     */
    public static final String LAST_BACKUP_DATE_KEY = "LAST_BACKUP_DATE";

    public final static String PLATFORM_ANDROID = "android";
    /**
     * FAHMUL_KEY above refers to this name. Both are compile-time constants, so the earlier line
     * still resolves to "Urdu" and the value is inlined into callers, which must be recompiled if
     * it changes.
     */
    public final static String LANGUAGE_URDU = "Urdu";
    public final static String LANGUAGE_ENGLISH = "English";

    /**
     * Builds a new list on every call, so callers may change it freely. It holds five entries in
     * fixed order (Fajr, Zuhr, Asr, Magrib, Isha), each with all three flags false.
     */
    public static ArrayList<NamazModel> getNamazModels() {
        ArrayList<NamazModel> models = new ArrayList<>();
        models.add(new NamazModel("Fajr", false, false, false, Namaz.FAJR));
        models.add(new NamazModel("Zuhr", false, false, false, Namaz.ZUHR));
        models.add(new NamazModel("Asr", false, false, false, Namaz.ASR));
        models.add(new NamazModel("Magrib", false, false, false, Namaz.MAGRIB));
        models.add(new NamazModel("Isha", false, false, false, Namaz.ISHA));
        return models;

    }


    static {
        // Runs once when the class loads. checkNotNull throws if the class has no Package.
        AppConstants constants = new AppConstants();
        instance = constants;
        Package appPackage = AppConstants.class.getPackage();
        Intrinsics.checkNotNull(appPackage);
        appPackage.getName();
    }
}
