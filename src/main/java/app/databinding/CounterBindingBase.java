package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.quatalin.components.CustomTextView;

public abstract class CounterBindingBase extends androidx.databinding.l_2 {
    public static final int UNUSED_INDEX;
    public final LinearLayout counterContainer;
    public final CustomTextView countText;
    public final CustomTextView labelText;

    static {
        UNUSED_INDEX = 0;
    }

    /**
     * The parameter order differs from the other bases: root comes first and bindingComponent
     * third. Callers must keep this order.
     */
    public CounterBindingBase(View root, LinearLayout counterContainerLocal,
            androidx.databinding.f_2 bindingComponent, CustomTextView countTextLocal, CustomTextView labelTextLocal) {
        super(bindingComponent, root, 0);
        this.counterContainer = counterContainerLocal;
        this.countText = countTextLocal;
        this.labelText = labelTextLocal;
    }
}
