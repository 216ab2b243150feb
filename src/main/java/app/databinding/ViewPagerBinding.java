/*
 * Abstract binding that captures an icon view and a ViewPager2 pager; it declares no variables and
 * passes zero local field slots to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final ViewPager2 pager;
    public ViewPagerBinding(DataBindingComponent bindingComponent, View root
        , AppCompatImageView iconView
        , ViewPager2 pager) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.pager = pager;
    }
}
