/*
 * Inflates view_centre_tab_fragment and, on creation, finds the SubHeader in that layout and fills
 * it from the hosting activity; no action listeners are registered.
 */
package com.quatalin.view;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.components.SubHeader;

public class CentreTabFragmentView extends BaseView {
    private SubHeader subHeader;

    public CentreTabFragmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onCreate() {
        subHeader = (SubHeader) findViewById(R.id.subHeader);
        // Runs in onCreate, after the layout is inflated, so findViewById can locate the header.
        subHeader.setData(getBaseActivity());
    }

    @Override
    protected void setActionListeners() {

    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_centre_tab_fragment;
    }
}
