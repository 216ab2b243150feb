/*
 * Page-change callback for a ViewPager2 that holds the FAQ view model passed at construction so
 * the page-selection handler can reach it.
 */
package com.quatalin.common;

import androidx.viewpager2.widget.ViewPager2;

import com.quatalin.faqs.FaqViewModel;

public final class FaqPageListener extends ViewPager2.OnPageChangeCallback {
    public final FaqViewModel faqs;
    
    public FaqPageListener(final FaqViewModel faqs) {
        this.faqs = faqs;
    }
    
    @Override
    public final void onPageSelected(final int n) {
        FaqPageListener.this.faqs.getClass();
    }
}
