/*
 * Holds the Quran search screen's ViewPager2 and TabLayout with its QuranSearchViewModel. It
 * reports zero observed local fields, so nothing inside the view model is watched through this
 * base.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quatalin.quran.search.QuranSearchViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBindingBase extends ViewDataBinding {
    public QuranSearchViewModel viewModel;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    public SearchBindingBase(DataBindingComponent bindingComponent, View root,
            ViewPager2 viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(QuranSearchViewModel viewModel);
}
