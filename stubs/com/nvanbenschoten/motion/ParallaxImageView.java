// Stand-in for ParallaxImageView (com.nvanbenschoten.motion:library), which no registry serves.
// The app only binds it from a layout, so it is the platform's ImageView, without the tilt effect
// (a device sensor).
package com.nvanbenschoten.motion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ParallaxImageView extends ImageView {

    public ParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
