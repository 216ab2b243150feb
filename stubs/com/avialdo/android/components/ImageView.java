// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// The framework's image view, a plain AppCompat image view here.
package com.avialdo.android.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageView extends AppCompatImageView {

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
