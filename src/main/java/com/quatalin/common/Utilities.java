/*
 * Static helpers shared across the app's screens: surah and hadith book name tables, preference
 * key constants, typed wrappers over a single SharedPreferences store, locale switching, file and
 * zip reading, sharing, clipboard, toasts, network checks, Arabic span formatting and surah/ayat
 * zero-padding. The preference store is the one piece of shared state; every getter and setter
 * opens it through the application context under the context's package name, so values written by
 * one screen are read by any other. setLocale both saves the chosen code under "ISOCODE" in that
 * store and replaces Islam360.appContext with a context built for the new locale. None of the
 * methods keep state of their own between calls.
 */
package com.quatalin.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.entity.FormattedSuratAyatEntity;
import com.quatalin.util.TypefaceUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member is static, so callers use the class directly and nothing depends on an instance.
 */
public final class Utilities {
    /**
     * Taken from this class's Java package at class load, so it follows the class if it is moved;
     * the preference helpers name their store with the context's package name instead.
     */
    public final static String packageName = Utilities.class.getPackage().getName();
    /** Log tag. */
    public final static String TAG = "Utilities";
    /**
     * Arabic surah names in surah order, so index 0 is the first surah and surah n sits at index n
     * - 1. The Urdu and English arrays below keep the same order, so one index gives the same
     * surah in all three. The arrays are public and not final, so any caller can replace or change
     * an entry.
     */
    public static String[] surahNamesArabic = new String[]{
            "سورة الفاتحة",
            "سورة البقرة",
            "سورة آل عمران",
            "سورة النساء",
            "سورة المائدة",
            "سورة الأنعام",
            "سورة الأعراف",
            "سورة الأنفال",
            "سورة التوبة",
            "سورة يونس",
            "سورة هود",
            "سورة يوسف",
            "سورة الرعد",
            "سورة إبراهيم",
            "سورة الحجر",
            "سورة النحل",
            "سورة بنی اسراءیل",
            "سورة الكهف",
            "سورة مريم",
            "سورة طه",
            "سورة الأنبياء",
            "سورة الحج",
            "سورة المؤمنون",
            "سورة النور",
            "سورة الفرقان",
            "سورة الشعراء",
            "سورة النمل",
            "سورة القصص",
            "سورة العنكبوت",
            "سورة الروم",
            "سورة لقمان",
            "سورة السجدة",
            "سورة الأحزاب",
            "سورة سبأ",
            "سورة فاطر",
            "سورة يس",
            "سورة الصافات",
            "سورة ص",
            "سورة الزمر",
            "سورة مومن",
            "سورة حم السجدہ",
            "سورة الشورى",
            "سورة الزخرف",
            "سورة الدخان",
            "سورة الجاثية",
            "سورة الأحقاف",
            "سورة محمد",
            "سورة الفتح",
            "سورة الحجرات",
            "سورة ق",
            "سورة الذاريات",
            "سورة الطور",
            "سورة النجم",
            "سورة القمر",
            "سورة الرحمن",
            "سورة الواقعة",
            "سورة الحديد",
            "سورة المجادلة",
            "سورة الحشر",
            "سورة الممتحنة",
            "سورة الصف",
            "سورة الجمعة",
            "سورة المنافقون",
            "سورة التغابن",
            "سورة الطلاق",
            "سورة التحريم",
            "سورة الملك",
            "سورة القلم",
            "سورة الحاقة",
            "سورة المعارج",
            "سورة نوح",
            "سورة الجن",
            "سورة المزمل",
            "سورة المدثر",
            "سورة القيامة",
            "سورة الدھر",
            "سورة المرسلات",
            "سورة النبأ",
            "سورة النازعات",
            "سورة عبس",
            "سورة التكوير",
            "سورة الإنفطار",
            "سورة المطففين",
            "سورة الانشقاق",
            "سورة البروج",
            "سورة الطارق",
            "سورة الأعلى",
            "سورة الغاشية",
            "سورة الفجر",
            "سورة البلد",
            "سورة الشمس",
            "سورة الليل",
            "سورة الضحى",
            "سورة الشرح",
            "سورة التين",
            "سورة العلق",
            "سورة القدر",
            "سورة البينة",
            "سورة الزلزال",
            "سورة العاديات",
            "سورة القارعة",
            "سورة التكاثر",
            "سورة العصر",
            "سورة الهمزة",
            "سورة الفيل",
            "سورة قريش",
            "سورة الماعون",
            "سورة الکوثر",
            "سورة الكافرون",
            "سورة النصر",
            "سورة التبت",
            "سورة الإخلاص",
            "سورة الفلق",
            "سورة الناس",
    };
    /**
     * Urdu surah names, indexed like surahNamesArabic; some entries carry a leading space, which
     * is kept exactly as written when shown.
     */
    public static String[] surahNamesUrdu = new String[]{
            "سورہ فاتحہ",
            "سورہ بقرہ",
            "سورہ آل عمران",
            "سورہ نساء",
            "سورة مائدة",
            "سورہ انعام",
            "سورہ اعراف",
            "سورہ انفال",
            "سورہ توبہ",
            "سورہ یونس",
            "سورہ ھود",
            "سورہ یوسف",
            "سورہ رعد",
            "سورۃ ابراہیم",
            "سورہ حجر",
            "سورہ نحل",
            "سورہ بنی اسرائیل",
            "سورہ کہف",
            "سورہ مریم",
            "سورۃ طہٰ",
            "سورہ انبیاء",
            "سورہ حج",
            "سورہ مومنون",
            "سورہ نور",
            "سورہ فرقان",
            "سورہ شعراء",
            " سورہ نمل",
            "سورہ قصاص",
            "سورہ عنکبوت",
            "سورہ روم",
            "سورہ لقمان",
            "سورۃ السجدہ",
            "سورہ احزاب",
            "سورہ سبا",
            "سورہ فاطر",
            "سورہ یاسین",
            "سورہ صافات",
            "سورہ سواد",
            "سورہ زمر",
            "سورہ مومن",
            "سورہ حٰم السجدہ",
            "سورہ شوری",
            "سورۃ زخرف",
            "سورہ دخان",
            "سورہ جاثیہ",
            "سورہ احقاف",
            "سورہ محمد",
            "سورہ فتح",
            "سورہ حجرات",
            "سورہ قاف",
            "سورہ ذاریات",
            "سورہ طور",
            "سورہ نجم",
            "سورہ قمر",
            " سورہ رحمان",
            "سورہ واقعہ",
            " سورہ حدید",
            "سورہ مجادلہ",
            "سورہ حشر",
            " سورہ ممتحنہ",
            "سورہ صف",
            "سورہ جمعہ",
            "سورہ منافقون",
            "سورہ تغابن",
            " سورہ طلاق",
            " سورہ تحریم",
            " سورہ ملک",
            "سورۃ قلم",
            "سورہ حاقہ",
            "سورہ معارج",
            "سورہ نوح",
            " سورہ جن",
            "سورہ مزمل",
            " سورہ مدثر",
            " سورہ قیامہ",
            "سورہ دہر",
            "سورہ مرسلات",
            " سورہ نبا",
            "سورہ نازیات",
            "سورہ عبس",
            "سورہ تکویر",
            " سورہ انفطار",
            "سورہ مطففین",
            "سورہ انشقاق",
            "سورۃ بروج",
            " سورۃ طارق",
            " سورہ اعلی",
            "سورہ غاشیہ",
            "سورہ فجر",
            "سورہ بلد",
            "سورہ شمس",
            "سورہ لیل",
            "سورۃ دوہا",
            "سورہ شرح",
            " سورہ تین",
            "سورہ علق",
            " سورہ قدر",
            "سورہ بینہ",
            "سورہ زلزال",
            "سورہ عادیات",
            "سورہ قارعہ",
            "سورہ تکاثر",
            " سورہ عصر",
            "سورہ ہمزہ",
            "سورہ فیل",
            "سورہ قریش",
            "سورہ ماعون",
            "سورہ کوثر",
            " سورہ کافرون",
            "سورہ نصر",
            "سورہ تبت",
            "سورہ اخلاص",
            " سورہ فلق",
            " سورہ ناس"};
    /**
     * Romanised English surah names, indexed like surahNamesArabic.
     */
    public static String[] surahNamesEnglish = new String[]{
            "Surat-ul-Fateha",
            "Surat-ul-Baqara",
            "Surat Aal-e-Imran",
            "Surat-un-Nissa",
            "Surat-ul-Maeeda",
            "Surat-ul-Anaam",
            "Surat-ul-Aeyraaf",
            "Surat-ul-Anfaal",
            "Surat-ut-Tauba",
            "Surat Younus",
            "Surat Hood",
            "Surat Yousuf",
            "Surat-ur-Raad",
            "Surat Ibrahim",
            "Surat-ul-Hijir",
            "Surat-un-Nahal",
            "Surat-Bani Israeel",
            "Surat-ul-Kaahaf",
            "Surat Marium",
            "Surat Tahaa",
            "Surat-ul-Anbiya",
            "Surat-ul-Hajj",
            "Surat-ul-Mominoon",
            "Surat-un-Noor",
            "Surat-ul-Furqan",
            "Surat-us-Shooaraa",
            "Surat-un-Namal",
            "Surat-ul-Qasass",
            "Surat-ul-Ankaboot",
            "Surat-ur-Room",
            "Surat Luqman",
            "Surat Assajdah",
            "Surat-ul-Ahzaab",
            "Surat Saba",
            "Surat Faatir",
            "Surat Yaseen",
            "Surat-us-Saaffaat",
            "Surat Suaad",
            "Surat-uz-Zumur",
            "Surat-ul-Momin",
            "Surat Ha-meem-Assajdah",
            "Surat-us-Shooraa",
            "Surat-uz-Zukhruf",
            "Surat-ud-Dukhaan",
            "Surat-ul-Jasiya",
            "Surat-ul-Ehkaaf",
            "Surat Muhammad",
            "Surat-ul-Fatah",
            "Surat-ul-Hujraat",
            "Surat Qaaf",
            "Surat-uz-Zaariyaat",
            "Surat-ut-Toor",
            "Surat-un-Najam",
            "Surat-ul-Qamar",
            "Surat-ur-Rehman",
            "Surat-ul-Waqiya",
            "Surat-ul-Hadeed",
            "Surat-ul-Mujadala",
            "Surat-ul-Hashar",
            "Surat-ul-Mumtahina",
            "Surat-us-Saff",
            "Surat-ul-jumaa",
            "Surat-ul-Munafiqoon",
            "Surat-ut-Taghabunn",
            "Surat-ut-Tallaq",
            "Surat-ut-Tehreem",
            "Surat-ul-Mulk",
            "Surat-ul-Qalam",
            "Surat-ul-Haaqqaa",
            "Surat-ul-Maarijj",
            "Surat Nooh",
            "Surat-ul-Jinn",
            "Surat-ul-Muzammil",
            "Surat-ul-Mudassir",
            "Surat-ul-Qiyama",
            "Surat-ud-Dahar",
            "Surat-ul-Mursilaat",
            "Surat-un-Naba",
            "Surat-un-Naziaat",
            "Surat Abas",
            "Surat-ut-Takveer",
            "Surat-ul-Infitaar",
            "Surat-ul-Mutafifeen",
            "Surat-ul-Inshiqaaq",
            "Surat-ul-Burooj",
            "Surat-ut-Tariq",
            "Surat-ul-Aala",
            "Surat-ul-Ghashiya",
            "Surat-ul-Fajar",
            "Surat-ul-Balad",
            "Surat-us-Shams",
            "Surat-ul-Lail",
            "Surat-uz-Dhuha",
            "Surat-us-Sharah",
            "Surat-ut-Teen",
            "Surat-ul-Alaq",
            "Surat-ul-Qadar",
            "Surat-ul-Bayyina",
            "Surat-ul-Zilzaal",
            "Surat-ul-Aadiyaat",
            "Surat-ul-Qariya",
            "Surat-ut-Takasur",
            "Surat-ul-Asar",
            "Surat-ul-Humaza",
            "Surat-ul-Feel",
            "Surat-ul-Quraish",
            "Surat-ul-Maoon",
            "Surat-ul-Kausar",
            "Surat-ul-Kafiroon",
            "Surat-un-Nasar",
            "Surat-ul-Tabbatt",
            "Surat-ul-Ikhlaas",
            "Surat-ul-Falaq",
            "Surat-un-Naas",
    };

    /**
     * Preference key for the chosen reciter, read by selectedQari.
     */
    public static String qariKey = "QARI";
    public static String alriroNumberKey = "alriro_number";
    public static String bookUrKey = "BookUR";
    public static String baabKey = "Baab";
    public static String kitabKey = "Kitab";
    public static String arabicKey = "Arabic";
    public static String raviKey = "Ravi";
    public static String urduKey = "Urdu";
    public static String englishKey = "English";
    public static String volumeKey = "Volume";
    public static String bookEngKey = "BookEng";
    public static String baabIdKey = "Baab_ID";
    public static String kitabIdKey = "Kitab_ID";
    public static String takhreejKey = "Takhreej";
    public static String wazahatKey = "Wazahat";
    public static String statusKey = "Status";
    public static String statusRefKey = "Status_Ref";
    public static String englishRefKey = "English_Ref";
    public static String bookNoKey = "BookNo";
    public static String sahihZaeefKey = "Sahih_Zaeef";

    /**
     * Switches the app's language at runtime and remembers the choice; it works on the activity's
     * base context and also publishes a locale-bound context in Islam360.appContext.
     */
    public static void setLocale(Activity fragmentActivity, String localeCode) {
        try {
            // The code is saved before any locale work, so the choice persists even if a later
            // step throws and the rest is skipped.
            setStringPreference(fragmentActivity, "ISOCODE", localeCode);
            // Only "en-rPK" (any case) is split into language "en" and country "PK"; any other
            // code becomes the language part as given, so "ur" gives Locale("ur") and a code like
            // "ar-rSA" would be taken whole as a language name.
            Locale locale =
                    (!localeCode.equalsIgnoreCase("en-rPK"))
                            ? (new Locale(localeCode))
                            : (new Locale("en", "PK"));
            // Also changes the JVM default, which locale-sensitive formatting such as
            // String.format and case conversion use when no locale is passed.
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.setLocale(locale);
            Context countext = fragmentActivity.getBaseContext().createConfigurationContext(configuration);
            configuration.setLayoutDirection(locale);
            Islam360.appContext = countext;
            // Updating the base context's resources in place makes later string and layout lookups
            // through this activity use the new locale without recreating it.
            fragmentActivity.getBaseContext().getResources().updateConfiguration(configuration, fragmentActivity.getBaseContext().getResources().getDisplayMetrics());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads a whole text file as UTF-8 and returns "" if it cannot be opened or read.
     */
    public static String readFileToString(String path) {
        String result = "";
        try {
            File file = new File(path);
            FileInputStream fis = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis, StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line endings, so each line gets "\n" back: "a\r\nb" comes back as
                // "a\nb\n", and any non-empty result ends in a newline even if the file did not.
                sb.append(line).append("\n");
            }
            reader.close();
            // result is set only after the whole file is read, so an error part-way still returns
            // "" rather than partial text.
            result = sb.toString();
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Opens the system chooser to send plain text to another app; the length is printed to
     * standard output first, so a null text throws there before any intent is built.
     */
    public static void shareText(FragmentActivity fragmentActivity, String sharedTest) {
        System.out.println("length is " + sharedTest.length());
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, sharedTest);
        fragmentActivity.startActivity(Intent.createChooser(sendIntent, "Share Islam360 App"));
    }

    /** True when the device has an active network connection. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both give false.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static String getFilesDirPath(Context context) {
        // The trailing "/" lets callers append a file or folder name directly.
        return context.getFilesDir().getPath() + "/";
    }

    /**
     * Serialises with a default Gson built per call; the type parameter is not used in the
     * conversion.
     */
    public static <T> String toJson(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    // Applies the Arabic font to text wrapped in _a_..._/a_ and strips the tags
    public static SpannableStringBuilder applyArabicTypeface(Context context, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Non-greedy, so "_a_X_/a_ and _a_Y_/a_" gives two matches instead of one from the first
        // opening tag to the last closing tag; an opening tag with no closing tag is left in the
        // text.
        Pattern p = Pattern.compile("_a_(.*?)_/a_");
        Matcher m = p.matcher(text);
        Typeface typeface = TypefaceUtils.getTypeface(context, context.getString(R.string.font_noor_re_huda));
        int conter = 0;
        // "_a_" is 3 characters and "_/a_" is 4, so each processed pair shortens the builder by 7.
        // Matching runs on the unchanged original text, so conter, the total removed so far,
        // shifts each later match's offsets onto the builder.
        int tageLength = 7;
        while (m.find()) {
            // Example: in "x_a_AB_/a_y" the match spans 1..10 and group 1 spans 4..6, so "AB" gets
            // the span at 4..6. SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after "AB"
            // would also take the font.
            builder.setSpan(new CustomTypefaceSpan(typeface), m.start(1) - conter, m.end(1) - conter, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The closing tag is removed first; it lies after the group, so the opening tag's
            // offsets used on the next line are still correct. Here 6..10 goes, leaving "x_a_ABy".
            builder.replace(m.end(1) - conter, m.end() - conter, "");
            // Removing 1..4 gives "xABy"; the span moves with its text to 1..3, and conter becomes
            // 7 for the next match.
            builder.replace(m.start() - conter, m.start(1) - conter, "");
            conter += tageLength;
        }
        return builder;
    }

    /** Root folder of the downloaded audio, with a trailing "/" (each type or reciter gets a folder under it). */
    public static String getBaseDirectory(Context context) {
        return getFilesDirPath(context);
    }

    /** Folder name of the chosen reciter's audio under the base directory: the stored qari. */
    public static String getSubfolder(Context context) {
        return selectedQari(context);
    }

    public static String selectedQari(Context context) {
        // Falls back to "mishary-alafasy" when no reciter has been stored; the preference is read
        // twice, once to test it and once to return it.
        return (getStringPreference(context, Utilities.qariKey) == null) ? "mishary-alafasy" : getStringPreference(context, Utilities.qariKey);
    }

    /**
     * All helpers below use the same store: SharedPreferences named by the package name in mode 0
     * (private), opened through the application context. A missing string gives null.
     */
    public static String getStringPreference(Context fragmentActivity, String key) {
        return fragmentActivity.getApplicationContext().getSharedPreferences(fragmentActivity.getPackageName(), 0).getString(key, null);
    }

    /**
     * A missing key gives false.
     */
    public static boolean getBooleanPreference(Context fragmentActivity, String key) {
        return fragmentActivity.getApplicationContext().getSharedPreferences(fragmentActivity.getPackageName(), 0).getBoolean(key, false);
    }

    /**
     * A missing key gives -1, which callers can treat as "never set" when stored values are 0 or
     * more.
     */
    public static int getIntPreference(Context fragmentActivity, String key) {
        return fragmentActivity.getApplicationContext().getSharedPreferences(fragmentActivity.getPackageName(), 0).getInt(key, -1);
    }

    /**
     * Always stores true; there is no value parameter, so this cannot clear a flag.
     */
    public static void setBooleanPreference(Context fragmentActivity, String pinPreferencesKey) {
        fragmentActivity.getApplicationContext().getSharedPreferences(fragmentActivity.getPackageName(), 0).edit().putBoolean(pinPreferencesKey, true).apply();
    }

    /**
     * The value comes before the key here, unlike setStringPreference.
     */
    public static void setIntPreference(Activity fragmentActivity, int pos, String key) {
        fragmentActivity.getApplicationContext().getSharedPreferences(fragmentActivity.getPackageName(), 0).edit().putInt(key, pos).apply();
    }


    public static void setStringPreference(Context fragmentActivity, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after the set sees the new value.
        fragmentActivity.getApplicationContext().getSharedPreferences(fragmentActivity.getPackageName(), 0).edit().putString(key, value).apply();
    }

    // The onboarding language choice: Urdu-based locales store voice-command language 0 and
    // English 1, the index the settings screen stores for the same choice.
    public static void saveLanguageIndex(Activity activity, int index) {
        setIntPreference(activity, index, "VOICE_COMMAND_LANGUAGE");
    }

    // Saves the chosen locale code where the locale helpers read it.
    public static void setAppLanguage(Context context, String localeCode) {
        setStringPreference(context, "ISOCODE", localeCode);
    }

    // The screens' short notices ("last seen set", "already downloading") under the name they call.
    public static void showMessage(Context context, String msg) {
        showToast(context, msg);
    }

    // The older notes and language screens' names for the string and flag helpers above.
    public static String getString(Context context, String key) {
        return getStringPreference(context, key);
    }

    public static void putString(Context context, String key, String value) {
        setStringPreference(context, key, value);
    }

    public static void setVarString(Context context, String key, String value) {
        setStringPreference(context, key, value);
    }

    public static boolean getVarBoolean(Context context, String key) {
        return getBooleanPreference(context, key);
    }

    // Notes when the value under key was last changed by the user, under key + "_UPDATED_AT".
    public static void updateVar(Context context, String key) {
        // Stores the current epoch milliseconds, not the value itself, so it should be called
        // after the value has been written.
        context.getApplicationContext().getSharedPreferences(context.getPackageName(), 0).edit().putLong(key + "_UPDATED_AT", System.currentTimeMillis()).apply();
    }

    /**
     * A long toast centred on screen; any exception while making or showing it is swallowed, so a
     * failure simply shows nothing.
     */
    public static void showToast(Context context, String msg) {
        try {
            Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        } catch (Exception e) {
        }
    }

    /**
     * Puts the text on the clipboard as plain text (the verse reference with its Arabic and
     * translation, from the ayat menus) and says so in a toast.
     */
    public static void copyToClipboard(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("ayat", text));
        }
        // The toast appears even when no clipboard service was found and nothing was copied.
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hadith book names for selection lists, with index 0 meaning all books. hadithBookNamesUrdu
     * keeps the same order, so one index names the same choice in both.
     */
    public static final String[] hadithBookNames = new String[]{
            "all",
            "sahih bukhari",
            "sahih muslim",
            "tirmazi",
            "abu dawood",
            "sunnan nisai",
            "sunnan e Ibn e maja",
            "silsila",
            "musnad ahmed",
            "mishkat"
    };
    public static final String[] hadithBookNamesUrdu = new String[]{
            "سب",
            "صحیح بخاری",
            "صحیح مسلم",
            "سنن ترمذی",
            "سننِ ابو داود",
            "سنن نسائی",
            "سننن ابن ماجة",
            "السلسلۃ الصحیحہ",
            "مسند احمد",
            "مشکوٰۃ"
    };

    /**
     * Which field or scope a search matches against.
     */
    public enum SearchBy {URDU, ENGLISH, ARABIC, ROMAN, RAVI, ALRIRO_NUMBER,AYAT_NUMBER,KEYWORD,AYAT_TEXT,IN_ALL_ALRIRO_BOOKS}

    /**
     * Kinds of downloadable audio and content; the type of a download is chosen from these.
     */
    public enum DownloadingTypes {
        ARABIC, URDU, ENGLISH,ALRIRO, DR_ISRAR, MUFTI_SAEED, TAFEE_UL_QURAN, TAFEEM_UL_QURAN_TAFSEER,
        DUA, FULL_SURAT,FULL_PARA,FULL_TRANSLATION_URDU_SURAT,FULL_TRANSLATION_URDU_PARA,
        DR_FARHAT_HASHMI_SINGLE_AYAT,DR_FARHAT_HASHMI_SURAT,DR_FARHAT_HASHMI_PARA, TAQI_USMANI_LAHORE, TAQI_USMANI,
        ALRIRO_TARMIZI, TAFSEER_TAQI_USMANI, TAFSEER_MOUDOODI, ALRIRO_DAWOOD,
        NIGHAT_HASHMI_SINGLE_AYAT,NIGHAT_HASHMI_SURAT,NIGHAT_HASHMI_PARA,QIDA_AUDIO,WAQAF_AUDIO,GARMELOR_AUDIO,GARMELOR_INTRO_1_AUDIO,GARMELOR_INTRO_2_AUDIO,
        UNDERSTANDING_QURAN,TIBYAN_UL_QURAN,FAHAM_UL_QURAN_ARABIC,FAHAM_UL_QURAN_URDU,FAHAM_UL_QURAN_ENGLISH,TAHIR_UL_QADRI,MOUDOODI_ENGLISH,MASNAD_AHMEND,WORD_BY_WORD_ENGLISH}

    /**
     * digits[i] is the decimal digit i as a string, for building number text one digit at a time.
     */
    public final static String[] digits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    /**
     * Unlike isConnected, this checks every network the system reports rather than only the active
     * one, returning true as soon as any is CONNECTED. The result is boxed but is never null.
     */
    public static Boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Zero-pads surah and ayat numbers to three digits, the form used in per-ayat names.
     * Non-numeric input throws NumberFormatException to the caller.
     */
    public static FormattedSuratAyatEntity formatSuratAyat(final String suratNumber,
                                                           final String ayatNumber) {
        final int s = Integer.parseInt(suratNumber);
        final int a = Integer.parseInt(ayatNumber);
        final StringBuilder suratBuilder = new StringBuilder();

        // Example: "2" gives "002", "36" gives "036", "114" gives "114"; input "07" parses to 7
        // and gives "007". Numbers of four digits or more are left as they are, and a negative
        // such as -5 falls in the first branch and gives "00-5".
        if (s <= 9) {
            suratBuilder.append("00");
        } else if (s > 9 && s <= 99) {
            suratBuilder.append("0");
        } else {
            suratBuilder.append("");
        }
        final String surat = suratBuilder.append(s).toString();
        final String ayat;
        // Same padding rule for the ayat: 7 gives "007", 45 gives "045", 286 gives "286".
        if (a <= 9) {
            ayat = "00" + a;
        } else if (a > 9 && a <= 99) {
            ayat = "0" + a;
        } else {
            ayat = "" + a;
        }
        return new FormattedSuratAyatEntity(surat, ayat);
    }

    /**
     * Extracts zipFile into destination and gives the paths of the files it held, in its order;
     * none where it can't be read.
     */
    public static java.util.ArrayList<String> unzip(Context context, File zipFile, String destination) {
        // Paths are built from the zip's own listing before extraction, by joining each
        // non-directory entry name to destination. They are not read back from disk, so they name
        // where the files are expected after extraction.
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(zipFile)) {
            for (java.util.zip.ZipEntry entry : java.util.Collections.list(zip.entries())) {
                if (!entry.isDirectory()) paths.add(new File(destination, entry.getName()).getPath());
            }
            // Extraction itself is delegated here; an IOException from listing or extracting
            // clears the list, so the caller gets an empty list rather than paths that may not
            // exist.
            archive.UnzipKt.unzip(zipFile, destination);
        } catch (java.io.IOException e) {
            e.printStackTrace();
            paths.clear();
        }
        return paths;
    }
}
