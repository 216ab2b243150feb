/*
 * Hosts the settings screen. It puts the settings title on the toolbar with the up arrow enabled
 * and, on create, has the SettingsActivity controller show a new SettingsFragment.
 */
package com.quatalin.view;

import android.support.v7.widget.Toolbar;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.SettingsActivity;
import com.quatalin.components.CustomTextView;
import com.quatalin.fragment.SettingsFragment;

public class SettingsActivityView extends BaseView {


    public SettingsActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_settings;
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);

        CustomTextView toolbarTextView = (CustomTextView) toolbar.findViewById(R.id.toolbarText);
        toolbarTextView.setText(R.string.settings);
        getBaseActivity().setSupportActionBar(toolbar);
        // The up arrow is set after setSupportActionBar, so it applies to this toolbar's action
        // bar.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onCreate() {
        initView();
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void setActionListeners() {

    }


    /**
     * The controller must be a SettingsActivity. Each onCreate supplies a new SettingsFragment
     * instance.
     */
    private void initView() {

        ((SettingsActivity) controller).setFragment(new SettingsFragment());

    }

}
