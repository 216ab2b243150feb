/*
 * Single static helper that edits the given builder in place instead of returning a copy.
 */
package com.quatalin.common;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class TextHighlighter {
    // Styles every «...» section with the given font and color and removes the guillemets.
    public static void highlight(Context context, SpannableStringBuilder spannableStringBuilder, int fontRes, int colorRes) {
        Matcher matcher = Pattern.compile("«(.*?)»").matcher(spannableStringBuilder.toString());
        // Matching runs on a snapshot string, while each earlier match has already removed two
        // characters from the builder. The offsets are shifted back by that count.
        int removed = 0;
        while (matcher.find()) {
            int iStart = matcher.start() - removed;
            int iEnd = matcher.end() - removed;
            int iStart2 = matcher.start(1) - removed;
            int iEnd2 = matcher.end(1) - removed;
            spannableStringBuilder.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(context, fontRes)), iStart2, iEnd2, 0);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), iStart2, iEnd2, 0);
            // The closing mark is cut first so the opening indices stay valid, and the spans set
            // just before move left with the text. Example: in a «b» «c», the second match at 6..9
            // becomes 4..7.
            spannableStringBuilder.replace(iEnd2, iEnd, "");
            spannableStringBuilder.replace(iStart, iStart2, "");
            removed += 2;
        }
    }
}
