/*
 * Stores, reads and applies the app language as a locale code under the ISOCODE key of the
 * package-named shared preferences. applyLocale saves the code and builds a Locale from it. It
 * makes that Locale the JVM default and also sets it on a new configuration context kept in
 * Islam360.appContext and on the application resources. getSavedLanguage reads the code back,
 * falling back to en-rPK, and parseLanguage maps it to a Language value.
 */
package com.quatalin.common;

import android.content.Context;
import android.content.res.Configuration;

import com.quatalin.Islam360;
import com.quatalin.core.common.enums.Language;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class LocaleUtils
{
    public static void applyLocale(final AppCompatActivity baseContext, final String s) {
        Intrinsics.checkNotNullParameter((Object)s, "localeIso");
        Utilities.setStringPreference(baseContext, "ISOCODE", s);
        Locale default1;
        // en-rPK uses the Android resource-qualifier form, which new Locale would not split, so it
        // is built by hand as language en and country PK; any other code is used as a bare
        // language.
        if (s.equalsIgnoreCase("en-rPK")) {
            default1 = new Locale("en", "PK");
        }
        else {
            default1 = new Locale(s);
        }
        Locale.setDefault(default1);
        final Configuration configuration = new Configuration();
        configuration.setLocale(default1);
        // Setting the layout direction from the same locale makes right-to-left languages such as
        // ur and ar flip the layout.
        configuration.setLayoutDirection(default1);
        Islam360.appContext = baseContext.getBaseContext().createConfigurationContext(configuration);
        Islam360.appContext.getApplicationContext().getResources().updateConfiguration(configuration, baseContext.getBaseContext().getResources().getDisplayMetrics());
    }
    
    public static Language getSavedLanguage(final Context context) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        final String string = context.getSharedPreferences(context.getPackageName(), 0).getString("ISOCODE", "en-rPK");
        return parseLanguage(string);
    }
    
    public static Language parseLanguage(final String s) {
        // Matches on the hash code and then confirms with equals, so a colliding string does not
        // pass; a null code throws here. Anything unmatched, such as "fr", returns ENGLISH, and
        // en-rPK returns DEFAULT.
        final int hashCode = s.hashCode();
        if (hashCode != -1300383031) {
            if (hashCode != 3121) {
                if (hashCode != 3329) {
                    if (hashCode == 3741 && s.equals("ur")) {
                        return Language.URDU;
                    }
                }
                else if (s.equals("hi")) {
                    return Language.HINDI;
                }
            }
            else if (s.equals("ar")) {
                return Language.ARABIC;
            }
        }
        else if (s.equals("en-rPK")) {
            return Language.DEFAULT;
        }
        return Language.ENGLISH;
    }
}
