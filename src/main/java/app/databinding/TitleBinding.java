/*
 * Abstract binding with one CustomTextView and a String title variable whose setter a subclass
 * implements; it watches no local fields.
 */
package app.databinding;

import android.view.View;

import com.quatalin.components.CustomTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public String title;
    public final CustomTextView textView;
    public TitleBinding(DataBindingComponent bindingComponent, View root, CustomTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
    public abstract void setTitle(String Title);
}
