// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// Keeps values in the app's default shared preferences.
package com.avialdo.android.utilities;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtility {

    private PreferenceUtility() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static int getInteger(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static void putInteger(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }
}
