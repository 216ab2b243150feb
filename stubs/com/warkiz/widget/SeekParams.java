// Stand-in for IndicatorSeekBar's change event (see IndicatorSeekBar.java): the new progress and whether the user moved it.
package com.warkiz.widget;

public class SeekParams {
    public final int progress;
    public final boolean fromUser;

    public SeekParams(int progress, boolean fromUser) {
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
