package app.databinding;

import android.view.View;

import com.quatalin.components.CustomTextView;

/**
 * Single text view whose only variable is the title string, set through setTitle.
 */
public abstract class TitleBinding extends androidx.databinding.l_2 {
    public String title;
    public final CustomTextView textView;
    public TitleBinding(androidx.databinding.f_2 bindingComponent, View root, CustomTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
    public abstract void setTitle(String Title);
}
