// Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar), which no registry
// serves. It is the platform's SeekBar, without the indicator bubble, with the two members the app
// calls: a float setProgress and setOnSeekChangeListener, which reports each progress change.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public synchronized void setProgress(float progress) {
        super.setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(final OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onSeeking(new SeekParams(progress, fromUser));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
