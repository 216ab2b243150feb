// Stand-in for ClassicSmoothRefreshLayout (me.dkzwm.widget.srl, SmoothRefreshLayout), which no registry serves.
// The app only hosts the reader's content in it (quran_fragment.xml) and turns it on and off with setEnabled
// (ReadingQuranEventObserver, from QuranViewModel.swipeRefreshEnabled); no refresh listener is set anywhere,
// so it is a plain container that lays its children out as a FrameLayout does.
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClassicSmoothRefreshLayout extends FrameLayout {

    public ClassicSmoothRefreshLayout(Context context) {
        super(context);
    }

    public ClassicSmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
