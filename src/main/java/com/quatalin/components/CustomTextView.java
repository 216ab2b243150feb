/*
 * Text view whose two-argument constructor applies the font named in its XML attributes; the
 * three-argument constructor skips this and also ignores defStyleAttr.
 */
package com.quatalin.components;

import fonts.FontBinder;

import app.player.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView
{
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes( attrs, StyleableAttrs.attrs);
        String fontUrl = a.getString( 0);
        FontBinder.applyFont( context, this, fontUrl);
        // Recycled only after getString, because a TypedArray cannot be read once it has been
        // recycled.
        a.recycle();
    }

    // Plain constructor: does not read the font attribute
    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
