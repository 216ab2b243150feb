/*
 * Abstract binding for a layout that holds a ViewPager2, a TabLayout, a PlayerControlView and a
 * LinearLayout container. It carries an AlriroViewModel variable that subclasses set through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.tabs.TabLayout;
import com.quatalin.alriro.AlriroViewModel;

public abstract class AlriroTabsBinding extends ViewDataBinding
{
    public final LinearLayout mContainer;
    public final PlayerControlView mPlayerControlView;
    public final ViewPager2 mPager;
    public final TabLayout mTabs;
    public AlriroViewModel mViewModel;
    
    /**
     * The 4 passed to the ViewDataBinding constructor is the number of local fields this binding
     * observes; each view is kept in a final field.
     */
    public AlriroTabsBinding(final DataBindingComponent component, final View view, final ViewPager2 mPager, final LinearLayout mContainer, final PlayerControlView mPlayerControlView, final TabLayout mTabs) {
        super(component, view, 4);
        this.mPager = mPager;
        this.mContainer = mContainer;
        this.mPlayerControlView = mPlayerControlView;
        this.mTabs = mTabs;
    }
    
    public abstract void setViewModel(final AlriroViewModel p0);
}
