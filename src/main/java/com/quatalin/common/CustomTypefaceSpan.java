/*
 * Span that applies a given Typeface both when text is measured and when it is drawn, so layout
 * widths match the drawn glyphs.
 */
package com.quatalin.common;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    public static void applyTypeface(TextPaint textPaint, Typeface typeface) {
        Typeface current = textPaint.getTypeface();
        // Styles the old typeface had but the new one lacks are faked on the paint.
        int style = (current == null ? 0 : current.getStyle()) & (~typeface.getStyle());
        if ((style & 1) != 0) {
            textPaint.setFakeBoldText(true);
        }
        if ((style & 2) != 0) {
            // A negative skew slants the glyphs to the right.
            textPaint.setTextSkewX(-0.25f);
        }
        textPaint.setTypeface(typeface);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        applyTypeface(textPaint, this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        applyTypeface(textPaint, this.typeface);
    }
}
