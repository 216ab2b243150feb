package app.databinding;

import android.view.View;

import com.quatalin.components.CustomTextView;

public abstract class TitleBindingBase extends androidx.databinding.l_2 {
    public static final int DEFAULT_INDEX;
    public final CustomTextView titleText;

    static {
        // Set in a static block, so it is not a compile-time constant and is not inlined into
        // callers.
        DEFAULT_INDEX = 0;
    }

    public TitleBindingBase(androidx.databinding.f_2 bindingComponent, View root,
            CustomTextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }
}
