/*
 * Caches Typeface objects by font name in a shared Hashtable. On a miss, the font file is loaded
 * from the fonts folder under the app's files directory. One name, matched against a string
 * resource, falls back to a bundled font resource when that file is absent or fails to load.
 */
package app.ads;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.util.Hashtable;

import androidx.core.content.res.ResourcesCompat;

public final class FontCache {
    public static final Hashtable cache = new Hashtable();

    public static final Typeface loadTypeface(final Context context, final String fontPath) {
        Typeface typeface = (Typeface) cache.get(fontPath);

        try {
            if (typeface == null) {

                final File font = new File(context.getFilesDir().getAbsolutePath() + "/fonts/" + fontPath);
                if (font.exists()) {
                    typeface = Typeface.createFromFile(font);
                    cache.put(fontPath, typeface);
                } else if (fontPath.equals(context.getString(2132017977))) {
                    typeface = ResourcesCompat.getFont(context, 2131296257);
                    cache.put(fontPath, typeface);
                }
            }

            return typeface;
        } catch (Exception e) {
            // A load failure gets the same bundled fallback for that one name; any other name
            // returns what typeface holds, null when the file load threw.
            if (fontPath.equals(context.getString(2132017977))) {

                typeface = ResourcesCompat.getFont(context, 2131296257);
                cache.put(fontPath, typeface);
            }

            return typeface;
        }
    }

    /** loadTypeface under the name the hadith row binding (AlriroItemBinding) calls. */
    public static Typeface get(Context context, String fontPath) {
        return loadTypeface(context, fontPath);
    }
}
