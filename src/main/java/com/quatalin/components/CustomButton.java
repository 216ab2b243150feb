/*
 * Button that, when inflated from XML, reads a font string from the first entry of
 * StyleableAttrs.attrs and passes it, with the context and itself, to FontBinder.applyFont.
 */
package com.quatalin.components;

import fonts.FontBinder;

import app.player.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CustomButton extends AppCompatButton
{
    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes( attrs, StyleableAttrs.attrs);
        String fontUrl = a.getString( 0);
        FontBinder.applyFont( context, this, fontUrl);
        a.recycle();
    }
}
