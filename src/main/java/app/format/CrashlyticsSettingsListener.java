/*
 * Logs Crashlytics settings fetch failures, and holds two string helpers, one of which always ends
 * by throwing.
 */
package app.format;

import android.util.Log;

import app.oblanex.AssetUtils;

import com.google.android.gms.tasks.OnFailureListener;

public final class CrashlyticsSettingsListener implements OnFailureListener {
    public static String concat(int prefixSize, String extCode) {
        // The int is converted by string concatenation, so (3, "px") gives "3px".
        return prefixSize + extCode;
    }

    public static void failWithMessage(int inputSize, String inputVarStart, String inputVarSeparator, String inputVarEnd, StringBuilder builder) {
        builder.append(inputSize);
        builder.append(inputVarStart);
        builder.append(inputVarSeparator);
        builder.append(inputVarEnd);
        // Never returns normally: if illegalState returns, the throw null below raises a
        // NullPointerException.
        AssetUtils.illegalState(builder.toString());
        throw null;
    }

    @Override
    public void onFailure(Exception e) {
        // Logged at error level under the FirebaseCrashlytics tag with the exception attached.
        // Nothing is rethrown.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
    }
}
