// Stand-in for VectorTextView of Balloon (com.skydoves:balloon), which no registry serves: the
// balloon's text view, a plain TextView here.
package com.skydoves.balloon.vectortext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class VectorTextView extends TextView {

    public VectorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
