/*
 * Abstract binding for a screen with a linear container, a TabLayout and an included
 * ToolbarBinding, driven by a FaqViewModel set through setFaqs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.quatalin.faqs.FaqViewModel;

public abstract class FaqTabsBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TabLayout tabLayout;

    public final ToolbarBinding toolbarBinding;

    public FaqViewModel faqs;

    public FaqTabsBinding(DataBindingComponent component, View view, LinearLayout container, TabLayout tabLayout, ToolbarBinding toolbarBinding) {
        // Declares one observable local field to the base ViewDataBinding.
        super(component, view, 1);
        this.container = container;
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setFaqs(FaqViewModel faqs);
}
