package com.quatalin.components;

import fonts.FontBinder;

import app.player.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit text in the app's font, read from the same attribute as CustomTextView's. */
public class CustomEditText extends AppCompatEditText
{
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes( attrs, StyleableAttrs.attrs);
        String fontUrl = a.getString( 0);
        FontBinder.applyFont( context, this, fontUrl);
        a.recycle();
    }
}
