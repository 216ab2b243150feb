package com.quatalin.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Fonts read from the assets by path (the font string resources hold the asset paths), each read
 * once and kept for later calls.
 */
public final class TypefaceUtils {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    private TypefaceUtils() {
    }

    public static synchronized Typeface getTypeface(Context context, String assetPath) {
        Typeface typeface = cache.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            cache.put(assetPath, typeface);
        }
        return typeface;
    }
}
