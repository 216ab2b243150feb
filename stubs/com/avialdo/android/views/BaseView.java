// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// A screen's view part: its controller inflates getViewLayout(), then the toolbar named by
// getToolbarId() (if any) goes to onToolBarSetup (and is an activity's action bar), then
// onCreate, setActionListeners and onPostInitialize run; the controller hands on its onResume and
// onPause.
package com.avialdo.android.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.avialdo.android.activities.BaseActivity;
import com.avialdo.android.interfaces.Controller;

public abstract class BaseView {

    protected Controller controller;
    private View view;

    public BaseView(Controller controller) {
        this.controller = controller;
    }

    protected abstract int getViewLayout();

    protected abstract void onCreate();

    protected abstract void setActionListeners();

    /** The id of the layout's toolbar, or 0 for none. */
    protected int getToolbarId() {
        return 0;
    }

    protected void onToolBarSetup(Toolbar toolbar) {
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(getViewLayout(), container, false);
        int toolbarId = getToolbarId();
        if (toolbarId != 0) {
            Toolbar toolbar = view.findViewById(toolbarId);
            if (controller == getBaseActivity()) {
                getBaseActivity().setSupportActionBar(toolbar);
            }
            onToolBarSetup(toolbar);
        }
        onCreate();
        setActionListeners();
        onPostInitialize();
        return view;
    }

    protected void onPostInitialize() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public View getView() {
        return view;
    }

    public View findViewById(int id) {
        return view.findViewById(id);
    }

    public BaseActivity getBaseActivity() {
        return controller.getBaseActivity();
    }

    public String getString(int resId) {
        return getBaseActivity().getString(resId);
    }
}
