// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// The framework's text field, a plain AppCompat text field here.
package com.avialdo.android.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditText extends AppCompatEditText {

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
