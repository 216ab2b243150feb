package app.hajumrah;

import androidx.viewpager.widget.ViewPager;

import app.data.AnalyticsModel;

import com.quatalin.enums.HajUmrahEnum;
import com.quatalin.hajUmrah.HajUmrahActivity;

import java.util.Collections;

/**
 * Page listener of the Haj/Umrah pager: each page the user turns to is logged through the
 * activity's ContentRouter, under "Haj" or "Umrah" as the rukn taps are, with the page's title.
 */
public final class HajUmrahPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final HajUmrahActivity activity;

    public HajUmrahPageListener(HajUmrahActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        String event = activity.source == HajUmrahEnum.HAJ ? "Haj" : "Umrah";
        activity.viewModel.handleEvent(new AnalyticsModel(Collections.singletonMap("tab", activity.titles.get(position)), event));
    }
}
