/*
 * Stateless static helpers for translation and tafseer data. They cover a reversible character
 * shift for stored text, reflective lookup of text by property name, and file names and paths
 * taken from download URLs. They also check for downloaded databases and languages, wrap
 * Firestore, Firebase Auth and SharedPreferences calls, and format times and sizes. The lookup
 * paths share one pipeline: read the raw string by reflection, reverse the shift with unshiftText
 * when the entry is flagged encrypted, then pass it through cleanText. isLanguageDownloaded
 * reaches the Room database through getAlriroDao.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseUserMetadata;
import com.google.firebase.firestore.Source;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.iRepository.room.AlriroDatabase;
import com.quatalin.core.models.AllTranslations;
import com.quatalin.core.models.DataSource;
import com.quatalin.core.models.AlriroTranslation;
import com.quatalin.core.models.QuranModel;

import app.arabic.words.AlriroDao;
import kotlin.text.CharsKt;
import android.text.Html;
import kotlin.jvm.internal.Intrinsics;
import org.koin.java.KoinJavaComponent;
import org.koin.core.qualifier.QualifierKt;
import com.google.firebase.firestore.DocumentSnapshot;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.google.firebase.firestore.DocumentReference;

public final class AppHelpersKt {
    public static final void requestApplyInsets(View view) {
        ViewInsetsKt.requestApplyInsets(view);
    }

    // Reverses shiftText: U+0623 becomes a space again, every other char is shifted down by 3.
    public static final String unshiftText(String str) {
        // A null input gives null, so this can take reflective results directly; shiftText has no
        // such guard and fails on null.
        if (str != null) {
            StringBuilder builder = new StringBuilder(str.length());
            char[] charArray = str.toCharArray();
            int length = charArray.length;
            for (int i = 0; i < length; i++) {
                char ch = charArray[i];
                // Worked example: "de" then U+0623 then "f" becomes "ab c". An original char
                // U+0620 also shifts to U+0623 and therefore comes back as a space.
                if (ch == 1571) {
                    builder.append(" ");
                } else {
                    builder.append((char) (ch - 3));
                }
            }
            return builder.toString();
        }
        return null;
    }

    // Spaces become U+0623, every other char is shifted up by 3.
    public static final String shiftText(String str) {
        // Example: "ab c" becomes 'd','e',U+0623,'f'. A null str throws NullPointerException at
        // str.length().
        StringBuilder builder = new StringBuilder(str.length());
        char[] charArray = str.toCharArray();
        int length = charArray.length;
        for (int i = 0; i < length; i++) {
            char ch = charArray[i];
            if (ch == ' ') {
                builder.append((char) 1571);
            } else {
                builder.append((char) (ch + 3));
            }
        }
        String result = builder.toString();
        return result.toString();
    }

    public static final String formatTime(long millis, TimeZone timeZone) {
        // The English locale keeps the AM/PM marker in English whatever the device locale. In UTC,
        // millis 0 gives "12:00 AM" and 13:05 gives "01:05 PM".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", new Locale("en"));
        simpleDateFormat.setTimeZone(timeZone);
        String format = simpleDateFormat.format(Long.valueOf(millis));
        return format;
    }

    /**
     * Only Urdu and English have alriro URLs; any other languageId gives null.
     */
    public static final String getAlriroUrl(AlriroEnum alriroEnum, int index, int languageId) {
        if (languageId == Language.URDU.getAlriroLanguageId()) {
            return alriroEnum.getUrduUrl(index);
        }
        if (languageId == Language.ENGLISH.getAlriroLanguageId()) {
            return alriroEnum.getEnglishUrl(index);
        }
        return null;
    }

    public static final String getFileNameFromUrl(TranslationAndTafseer translationAndTafseer) {
        List parts;
        String downloadUrl = translationAndTafseer.getDownloadUrl();
        if (downloadUrl != null) {
            // Kotlin split keeps trailing empty strings, so "a/b/c.zip" yields "c.zip" but a URL
            // ending in "/" yields "". A URL with no "/" comes back whole.
            parts = StringsKt.split(downloadUrl, new String[]{"/"}, false, 0);
        } else {
            parts = null;
        }
        if (parts != null) {
            return (String) parts.get(parts.size() - 1);
        }
        return null;
    }

    public static final Task<DocumentSnapshot> fetchDocument(DocumentReference reference, DataSource dataSource) {
        // Source.CACHE reads only Firestore's local cache and fails if the document is not cached.
        // Every other DataSource value uses Source.DEFAULT, which tries the server and falls back
        // to the cache when offline.
        if (dataSource == DataSource.CACHE) {
            Task<DocumentSnapshot> cacheTask = reference.get(Source.CACHE);
            return cacheTask;
        }
        Task<DocumentSnapshot> defaultTask = reference.get(Source.DEFAULT);
        return defaultTask;
    }

    /**
     * Takes the same last element as getFileNameFromUrl and passes it through StringsKt.m with "zip"
     * and "txt". Gives null when there is no download URL or that element is null.
     */
    public static final String getTextFileName(TranslationAndTafseer translationAndTafseer) {
        List parts;
        String downloadUrl = translationAndTafseer.getDownloadUrl();
        if (downloadUrl != null) {
            parts = StringsKt.split(downloadUrl, new String[]{"/"}, false, 0);
        } else {
            parts = null;
        }
        if (parts != null) {
            String str = (String) parts.get(parts.size() - 1);
            if (str != null) {
                // Every "zip" in the name is replaced, case-sensitively: "c.zip" gives "c.txt" and
                // "zipped.zip" gives "txtped.txt".
                return StringsKt.replace(str, "zip", "txt", false);
            }
            return null;
        }
        return null;
    }

    public static final int resolveThemeAttr(int attr, Context context) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, references are followed to the final value. If the attribute does
        // not resolve, data keeps its initial 0.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    public static final <T> String getTranslationText(QuranModel quranModel, String propertyName) {
        // Always strips markup; call getTranslationValue directly to keep it.
        return getTranslationValue(quranModel, propertyName, true);
    }

    public static final <T> String getTranslationValue(QuranModel quranModel, String propertyName, boolean stripMarkup) {
        try {
            // A blank name returns "" before any reflection. An unknown name reaches the
            // NoSuchElementException below, which the catch turns into null, as it does any
            // reflection failure.
            if (StringsKt.isBlank(propertyName)) {
                return "";
            }
            for (TranslationAndTafseer translationAndTafseer : TranslationAndTafseer.values()) {
                if (Intrinsics.areEqual(translationAndTafseer.getPropertyName(), propertyName)) {
                    String getterName;
                    // The getter depends only on the matched entry's tafseer flag, never on
                    // propertyName itself. It is "getTafseer" or "getTranslation", because
                    // titlecasing the constant first letter always gives "T".
                    if (translationAndTafseer.getTafseer()) {
                        StringBuilder builder = new StringBuilder();
                        char charAt = "tafseer".charAt(0);
                        String first;
                        if (Character.isLowerCase(charAt)) {
                            Locale locale = Locale.getDefault();
                            first = CharsKt.titlecase(charAt, locale);
                        } else {
                            first = String.valueOf(charAt);
                        }
                        getterName = "get" + builder.append((Object) first).append("afseer").toString();
                    } else {
                        StringBuilder builder = new StringBuilder();
                        char charAt = "translation".charAt(0);
                        String first;
                        if (Character.isLowerCase(charAt)) {
                            Locale locale = Locale.getDefault();
                            first = CharsKt.titlecase(charAt, locale);
                        } else {
                            first = String.valueOf(charAt);
                        }
                        getterName = "get" + builder.append((Object) first).append("ranslation").toString();
                    }
                    Object invoke = QuranModel.class.getMethod(getterName, new Class[0]).invoke(quranModel, new Object[0]);
                    String unshiftText = unshiftText(invoke instanceof String ? (String) invoke : null);
                    // The shift is reversed first and then thrown away for unencrypted entries,
                    // which forces a second, raw read below. An encrypted entry whose getter
                    // returns null is also read a second time and stays null.
                    if (!translationAndTafseer.getEncrypted()) {
                        unshiftText = null;
                    }
                    if (unshiftText == null) {
                        Object plainValue = QuranModel.class.getMethod(getterName, new Class[0]).invoke(quranModel, new Object[0]);
                        unshiftText = plainValue instanceof String ? (String) plainValue : null;
                    }
                    // Tafseer text skips cleanText, so it keeps its markup and may be null.
                    // Translation text goes through cleanText, which turns null into "".
                    if (translationAndTafseer.getTafseer()) {
                        return unshiftText;
                    }
                    return cleanText(unshiftText, stripMarkup);
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * With "/" as separator this gives "/alriro_translations/<uncompressed file name>".
     */
    public static final String getTranslationFilePath(AlriroTranslation alriroTranslation) {
        String str = File.separator;
        return str + "alriro_translations" + str + alriroTranslation.getUnCompressedFileName();
    }

    /**
     * This uses the no-argument URL getters, unlike getAlriroUrl. A null or empty URL, or a
     * language other than Urdu or English, gives false.
     */
    public static final boolean hasUrlForLanguage(AlriroEnum alriroEnum, int languageId) {
        if (languageId == Language.URDU.getAlriroLanguageId()) {
            String urduUrl = alriroEnum.getUrduUrl();
            if (urduUrl == null || urduUrl.length() == 0) {
                return false;
            }
        } else {
            if (languageId != Language.ENGLISH.getAlriroLanguageId()) {
                return false;
            }
            String englishUrl = alriroEnum.getEnglishUrl();
            if (englishUrl == null || englishUrl.length() == 0) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isDatabaseDownloaded(AlriroEnum alriroEnum, Context context) {
        StringBuilder builder = new StringBuilder();
        // If the files dir is "/data/user/0/pkg/files", the checked path is
        // "/data/user/0/pkg/databases/<dbName>". A null parent makes it the absolute
        // "/databases/<dbName>".
        String parent = context.getFilesDir().getParent();
        if (parent == null) {
            parent = "";
        }
        builder.append(parent);
        builder.append("/databases/");
        builder.append(alriroEnum.getDbName());
        return new File(builder.toString()).exists();
    }

    public static final boolean isNewUser(FirebaseUser firebaseUser) {
        FirebaseUserMetadata metadata = firebaseUser.getMetadata();
        if (metadata != null) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Both timestamps are truncated to whole epoch minutes. A creation at 10:00:59 and a
            // sign-in at 10:01:01 land in different minutes and give false. Two events inside the
            // same minute give true, even on a later session. Missing metadata gives false.
            if (timeUnit.toMinutes(metadata.getLastSignInTimestamp()) == timeUnit.toMinutes(metadata.getCreationTimestamp())) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isDarkMode(Context context) {
        // 48 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES, so "night no" and
        // "undefined" both count as light.
        if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
            return true;
        }
        return false;
    }

    public static final String getColumnName(TranslationAndTafseer translationAndTafseer) {
        String dbColumnName = translationAndTafseer.getDbColumnName();
        // An empty column name is replaced by this literal, so callers never receive "".
        if (dbColumnName.length() == 0) {
            return "empty_translation_or_tafseer";
        }
        return dbColumnName;
    }

    /**
     * There is one AlriroDatabase per dbName, selected by the named qualifier.
     */
    public static final AlriroDao getAlriroDao(AlriroEnum alriroEnum) {
        // Koin throws at this call if no AlriroDatabase is registered under the enum's dbName.
        return ((AlriroDatabase) KoinJavaComponent.get(AlriroDatabase.class, QualifierKt.named(alriroEnum.getDbName()))).getAlriroDao();
    }

    public static final String decodeIfEncrypted(String str, TranslationAndTafseer translationAndTafseer) {
        if (translationAndTafseer.getEncrypted()) {
            // A null str skips the unshift. Because cleanText runs with stripMarkup true, the
            // result is never null: null becomes "".
            return cleanText(str != null ? String.valueOf(unshiftText(str)) : null, true);
        }
        return cleanText(str, true);
    }

    public static final String formatMegabytes(long bytes, String str) {
        // The size uses decimal megabytes (bytes / 1,000,000). With "." as decimal separator,
        // 1,234,567 gives "1.23" and 3,000,000 gives "3", because the pattern prints no trailing
        // fraction zeros.
        String format = new DecimalFormat("#,###,###.##").format((double) bytes / 1000000);
        List parts = StringsKt.split(format, new String[]{"."}, false, 0);
        return String.valueOf(Intrinsics.areEqual(CollectionsKt.getOrNull(parts, 1), "00")
                ? (String) CollectionsKt.getOrNull(parts, 0) : format);
    }

    public static final SimpleSQLiteQuery wrapText(String str) {
        // The string runs as raw SQL with no bind arguments.
        return new SimpleSQLiteQuery(str);
    }

    public static final void removePreference(SharedPreferences sharedPreferences, String str) {
        // apply() updates the in-memory map at once and writes to disk asynchronously.
        sharedPreferences.edit().remove(str).apply();
    }

    public static final String cleanText(String str, boolean stripMarkup) {
        if (stripMarkup) {
            // Flag 0 is Html.FROM_HTML_MODE_LEGACY. After tags and entities become plain text,
            // every « and » is removed; null is treated as "".
            return StringsKt.replace(StringsKt.replace(Html.fromHtml(str != null ? str : "", 0).toString(), "«", "", false), "»", "", false);
        }
        if (str == null) {
            return "";
        }
        return str;
    }

    public static final <T> String getTranslationByProperty(AllTranslations allTranslations, String str) {
        String capitalized;
        // Only the first char is titlecased: "abc" gives the getter "getAbc". An empty str leaves
        // the bare name "get".
        if (str.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char charAt = str.charAt(0);
            if (Character.isLowerCase(charAt)) {
                Locale locale = Locale.getDefault();
                builder.append(CharsKt.titlecase(charAt, locale));
            } else {
                builder.append(charAt);
            }
            String substring = str.substring(1);
            builder.append(substring);
            capitalized = builder.toString();
        } else {
            capitalized = str;
        }
        String getterName = "get" + capitalized;
        try {
            for (TranslationAndTafseer translationAndTafseer : TranslationAndTafseer.values()) {
                if (Intrinsics.areEqual(translationAndTafseer.getPropertyName(), str)) {
                    // Encrypted entries are unshifted before cleaning. For unencrypted entries a
                    // non-String getter result fails the cast, and the catch turns that into null,
                    // as it does an unmatched name.
                    if (translationAndTafseer.getEncrypted()) {
                        Object invoke = AllTranslations.class.getMethod(getterName, new Class[0]).invoke(allTranslations, new Object[0]);
                        return cleanText(unshiftText(invoke instanceof String ? (String) invoke : null), true);
                    }
                    return cleanText((String) AllTranslations.class.getMethod(getterName, new Class[0]).invoke(allTranslations, new Object[0]), true);
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike the reflective lookups, a language missing from the enum's translations throws
     * NoSuchElementException to the caller. The DAO query runs on the calling thread.
     */
    public static final Boolean isLanguageDownloaded(AlriroEnum alriroEnum, Language language) {
        for (AlriroTranslation alriroTranslation : alriroEnum.getTranslations()) {
            if (alriroTranslation.getLanguage() == language) {
                String compressedFileName = alriroTranslation.getCompressedFileName();
                boolean downloaded = true;
                // A translation without a compressed file name counts as downloaded; otherwise
                // getAlriroByIds must return at least one row.
                if (compressedFileName != null) {
                    if (((Collection) getAlriroDao(alriroEnum).getAlriroByIds(alriroTranslation.getLanguage().getAlriroLanguageId(), CollectionsKt.arrayListOf(new Integer[]{2}))).isEmpty()) {
                        downloaded = false;
                    }
                }
                return Boolean.valueOf(downloaded);
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static final String getDisplayName(TranslationAndTafseer translationAndTafseer) {
        switch (translationAndTafseer) {
            case URDU:
                return "JUNA GARHI";
            case ENGLISH:
                return "Sahih Int.";
            case HINDI:
                return "MOUDOODI_HINDI";
            case MOUDOODI_HINDI:
                return "PALANPURI";
            default:
                return translationAndTafseer.name();
        }
    }
}
