package com.quatalin.common;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final TabLayout tabLayout;

    public TabLayoutPageChangeListener(TabLayout tabLayout) {
        super();
        this.tabLayout = tabLayout;
    }

    /**
     * The tab that getTabAt returns for the page's index is passed to selectTab with true, so tab and page
     * indices must match.
     */
    @Override
    public final void onPageSelected(int position) {
        TabLayout tabLayout = this.tabLayout;
        tabLayout.selectTab(tabLayout.getTabAt(position), true);
    }
}
