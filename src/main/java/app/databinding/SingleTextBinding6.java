package app.databinding;

import android.view.View;

import androidx.databinding.f_2;
import androidx.databinding.l_2;

import com.quatalin.components.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class SingleTextBinding6 extends l_2 {

    /**
     * Final and set only here; SingleTextFrameBinding writes text into it from k().
     */
    public final CustomTextView textView;

    public SingleTextBinding6(f_2 _bindingComponent, View _root, CustomTextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
