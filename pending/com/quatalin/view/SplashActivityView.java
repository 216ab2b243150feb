/*
 * Supplies only the splash layout, view_splash_activity, to BaseView; creation and listener setup
 * are empty, so the screen has no behavior of its own.
 */
package com.quatalin.view;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;

public class SplashActivityView extends BaseView {

    public SplashActivityView(Controller controller) {
        super(controller);
    }


    @Override
    protected void onCreate(){

    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_splash_activity;
    }


    @Override
    protected void setActionListeners() {

    }
}
