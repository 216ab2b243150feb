/*
 * Abstract binding base that holds an app bar, a linear layout and a nested toolbar binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarLayoutBinding extends ViewDataBinding  {
    public final AppBarLayout appBarLayout;
    public final LinearLayout linearLayout;
    public final ToolbarBinding toolbarBinding;

    public AppBarLayoutBinding(DataBindingComponent dataBindingComponent, View view, AppBarLayout appBarLayout, LinearLayout linearLayout2, ToolbarBinding toolbarBinding2) {
        // 1 is the number of observable slots that a subclass may register through
        // updateRegistration.
        super(dataBindingComponent, view, 1);
        this.appBarLayout = appBarLayout;
        this.linearLayout = linearLayout2;
        this.toolbarBinding = toolbarBinding2;
    }
}
