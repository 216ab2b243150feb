/*
 * Abstract binding for a layout with two CustomTextViews, a title and a subtitle, with no bindable
 * variables and no observable fields tracked by the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class TwoTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final CustomTextView titleView;
    public final CustomTextView subtitleView;

    public TwoTextBinding(DataBindingComponent bindingComponent, View rootView, CustomTextView title, CustomTextView subtitle) {
        super(bindingComponent, rootView, 0);

        this.titleView = title;
        this.subtitleView = subtitle;
    }
}
