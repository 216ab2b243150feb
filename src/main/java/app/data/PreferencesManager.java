/*
 * Typed read and write access to one SharedPreferences file named after the app's package, opened
 * in private mode. The Context comes lazily from Koin on first use, so a missing Context binding
 * fails then rather than at construction. Every accessor calls getPreferences, which asks the
 * Context for the file again each time. Writes go through apply(), so they show at once in memory
 * but reach disk asynchronously. The JSON helpers are static and independent of the stored
 * preferences.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;

public final class PreferencesManager implements KoinComponent {
    /**
     * The Context is fetched from Koin once, on first use, under a synchronized lazy. This final
     * class does not implement KoinScopeComponent, so the lookup always goes through
     * GlobalContext.INSTANCE.get(), the same instance getKoin returns.
     */
    public final Object contextLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            PreferencesManager preferencesManager = PreferencesManager.this;
            return ((Object) preferencesManager instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) (Object) preferencesManager).getScope()
                    : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        }
    });

    /**
     * A missing key or null preferences yields 1.0F, not 0.
     */
    public static float readFloat(PreferencesManager preferencesManager, String key) {
        SharedPreferences preferences = preferencesManager.getPreferences();
        if (preferences != null) {
            return preferences.getFloat(key, 1.0F);
        }
        return 1.0F;
    }

    public static String toJson(Object obj) {
        // A new Gson is built on every call; toJson and fromJson share no configuration.
        String json = new Gson().toJson(obj);
        return json;
    }

    public static Object fromJson(String json, Type type) {
        // A null json string gives null; malformed JSON makes Gson throw.
        return new Gson().fromJson(json, type);
    }

    public final boolean getBoolean(String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            // Absent keys default to false here, to -1 in getInt, to 0 in getIntOrZero and
            // getLong, and to null in getString.
            return preferences.getBoolean(key, false);
        }
        return false;
    }

    /** Whether the dashboard offers the remove-ads dialog after an interstitial ad closes; on unless the key is set off. */
    public final boolean isDialogEnabled() {
        return getBooleanOrDefault("is_dialog_enabled", true);
    }

    public final boolean getBooleanOrDefault(String key, boolean defaultValue) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.getBoolean(key, defaultValue);
        }
        return false;
    }

    public final EncryptedSharedPreferences createEncryptedPreferences() {
        Object lazyContext = this.contextLazy;
        try {
            // The master key uses AES256_GCM and is created or reused in the Android Keystore by
            // the security-crypto library.
            MasterKey.Builder builder = new MasterKey.Builder((Context) ((Lazy) lazyContext).getValue());
            MasterKey.KeyScheme scheme = MasterKey.KeyScheme.AES256_GCM;
            builder.setKeyScheme(scheme);
            MasterKey masterKey = builder.build();
            // The encrypted file uses the same package-name file name as getPreferences, with
            // AES256_SIV for keys and AES256_GCM for values.
            return (EncryptedSharedPreferences) EncryptedSharedPreferences.create((Context) ((Lazy) lazyContext).getValue(),
                    ((Context) ((Lazy) lazyContext).getValue()).getPackageName(), masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
            // Any failure while building the key or the preferences is swallowed and returns null,
            // so callers must handle null.
            return null;
        }
    }

    public final int getInt(String key) {
        SharedPreferences preferences = getPreferences();
        return preferences != null ? preferences.getInt(key, -1) : -1;
    }

    public final int getIntOrDefault(String key, int defaultValue) {
        SharedPreferences preferences = getPreferences();
        return preferences != null ? preferences.getInt(key, defaultValue) : -1;
    }

    public final int getIntOrZero(String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.getInt(key, 0);
        }
        return 0;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final long getLong(String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.getLong(key, 0L);
        }
        return 0L;
    }

    public final SharedPreferences getPreferences() {
        Object lazyContext = this.contextLazy;
        // Mode 0 is Context.MODE_PRIVATE, and the file name is the package name, so every instance
        // shares one file.
        return ((Context) ((Lazy) lazyContext).getValue())
                .getSharedPreferences(((Context) ((Lazy) lazyContext).getValue()).getPackageName(), 0);
    }

    public final String getString(String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.getString(key, (String) null);
        }
        return null;
    }

    public final String getStringOrDefault(String key, String defaultValue) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.getString(key, defaultValue);
        }
        return defaultValue;
    }

    public final void removeKey(String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().remove(key).apply();
        }
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public final void putFloat(String key, float value) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putFloat(key, value).apply();
        }
    }

    /**
     * Note the argument order: value first, then key, here and in putLong, unlike putBoolean,
     * putFloat and putString.
     */
    public final void putInt(int value, String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putInt(key, value).apply();
        }
    }

    public final void putLong(long value, String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    public final void putString(String key, String valueTobeSave) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putString(key, valueTobeSave).apply();
        }
    }
}
