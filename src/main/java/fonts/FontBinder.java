package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import app.ads.FontCache;

/** Sets a text view's typeface from the font file that FontCache loads by name. */
public final class FontBinder {
    private FontBinder() {
    }

    // A view with no font name, or a font that can't be loaded, keeps its own typeface.
    public static void applyFont(Context context, TextView textView, String fontName) {
        if (textView == null || fontName == null) {
            return;
        }
        Typeface typeface = FontCache.loadTypeface(context, fontName);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    // The same call under the name the speech screens use.
    public static void setFont(Context context, TextView textView, String fontName) {
        applyFont(context, textView, fontName);
    }
}
