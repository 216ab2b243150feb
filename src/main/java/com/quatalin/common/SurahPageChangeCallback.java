/*
 * Keeps the view model's selectedTab equal to the pager's selected page, so a swipe to page 2 sets
 * selectedTab to 2.
 */
package com.quatalin.common;

import androidx.viewpager2.widget.ViewPager2;

import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

public final class SurahPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final SurahAndParahViewModel viewModel;

    public SurahPageChangeCallback(SurahAndParahViewModel surahAndParahViewModel) {
        super();
        this.viewModel = surahAndParahViewModel;
    }

    @Override
    public final void onPageSelected(int position) {
        this.viewModel.selectedTab.set(position);
    }
}
