/*
 * Gives each tab its title by looking up the page position in a fixed table and reading the string
 * through the pager's context.
 */
package com.quatalin.common;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalin.R;

/**
 * Titles the surah/para index tabs: page 0 surahs, 1 paras, 2 favourites (SurahAndParahAdapter's order).
 */
public final class SurahTabConfigurationStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Holds exactly three titles in the pager's page order, so position must be 0, 1 or 2.
     */
    private static final int[] TITLES = {R.string.tab_surah, R.string.tab_para, R.string.tab_favourites};

    public final ViewPager2 viewPager;

    public SurahTabConfigurationStrategy(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(viewPager.getContext().getString(TITLES[position]));
    }
}
