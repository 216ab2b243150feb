/*
 * Sets up a static screen: the toolbar gets the fahm_quran title and a back icon over the
 * activity_fahm_quran layout, while onCreate and setActionListeners do nothing.
 */
package com.quatalin.view;

import android.support.v7.widget.Toolbar;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public class FahmulQuranActivityView extends BaseView {
    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    public FahmulQuranActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onToolBarSetup(Toolbar toolBar) {
        super.onToolBarSetup(toolBar);
        // The action bar's home-as-up indicator is turned off. The back icon is instead set
        // directly on the toolbar as its navigation icon.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        CustomTextView toolbarText = (CustomTextView) toolBar.findViewById(R.id.toolbarText);
        toolbarText.setText(R.string.fahm_quran);
        toolBar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolBar);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_fahm_quran;
    }

    @Override
    protected void onCreate() {


    }

    @Override
    protected void setActionListeners() {
    }
}
