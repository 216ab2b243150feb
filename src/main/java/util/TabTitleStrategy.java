package util;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab strategy of the Urdu mutradif pager (fragment_urdu_mutradif, PlayerTabsBinding). Its pages
 * (translation.PlayerPagerAdapter) have no titles anywhere in the app, so the tabs are left
 * untitled and only follow the pages.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final ViewPager2 pager;

    public TabTitleStrategy(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // No page title to show.
    }
}
