/*
 * Hosts the prayer-times screen. It reuses the settings layout, gives the toolbar the prayer title
 * and an up button, and on creation asks the controlling PrayerTimesActivity to show a new
 * PrayerTimesFragment.
 */
package com.quatalin.view;

import android.support.v7.widget.Toolbar;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.PrayerTimesActivity;
import com.quatalin.components.CustomTextView;
import com.quatalin.fragment.PrayerTimesFragment;

public class PrayerTimesActivityView extends BaseView {
    public PrayerTimesActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_settings;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }


    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        ((CustomTextView) toolbar.findViewById(R.id.toolbarText)).setText(R.string.prayer_title);
        getBaseActivity().setSupportActionBar(toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void setActionListeners() {

    }

    @Override
    protected void onCreate() {
        initView();
    }

    /**
     * The cast requires the controller to be a PrayerTimesActivity; any other controller throws
     * ClassCastException. Each call passes a fresh fragment.
     */
    private void initView() {
        ((PrayerTimesActivity)controller).setFragment(new PrayerTimesFragment());
    }
}
