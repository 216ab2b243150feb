// Stand-in for FlexRadioGroup (package com.velvovan.cflextools), which is on no registry. The app
// reads only the checked button, so it is the platform's RadioGroup, without flex wrapping.
package com.velvovan.cflextools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class FlexRadioGroup extends RadioGroup {

    public FlexRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
