/*
 * Supplies the layout and toolbar for a screen with no behavior of its own: it inflates
 * view_shahadat_activity, registers no listeners and does nothing extra on creation. The toolbar
 * override sets the title text and a back icon while turning off the action bar's own home-as-up
 * button.
 */
package com.quatalin.view;

import android.support.v7.widget.Toolbar;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public class ShahadatActivityView extends BaseView {

    public ShahadatActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onCreate(){

    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        CustomTextView title = (CustomTextView) toolbar.findViewById(R.id.toolbarText);
        title.setText(R.string.shahadat);
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        // Registers the customized toolbar as the support action bar after its title and icon are
        // set.
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_shahadat_activity;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void setActionListeners() {

    }
}
