// Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar), which no registry
// serves. The app only finds it in its layouts, so it is the platform's SeekBar, without the
// indicator bubble.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
