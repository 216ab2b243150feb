// Stand-in for IndicatorSeekBar's change listener (see IndicatorSeekBar.java): told of each progress change.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);
}
