// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// The framework's image view, an AppCompat image view that loads a URL through Picasso.
package com.avialdo.android.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;

public class ImageView extends AppCompatImageView {

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImageWithUrl(String url) {
        Picasso.get().load(url).into(this);
    }
}
