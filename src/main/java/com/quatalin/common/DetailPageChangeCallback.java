package com.quatalin.common;

import androidx.viewpager2.widget.ViewPager2;

import com.quatalin.quran.QuranDetailViewModel;

public final class DetailPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final QuranDetailViewModel viewModel;

    public DetailPageChangeCallback(QuranDetailViewModel quranDetailViewModel) {
        super();
        this.viewModel = quranDetailViewModel;
    }

    /**
     * Each page the pager reports is passed to selectedPosition, keeping the view model in step
     * with swipes.
     */
    @Override
    public final void onPageSelected(int position) {
        this.viewModel.selectedPosition.set(position);
    }
}
