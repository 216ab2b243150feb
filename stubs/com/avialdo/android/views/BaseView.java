// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// A screen's view part: its controller inflates getViewLayout(), onCreate runs, then the toolbar
// named by getToolbarId() (if any) goes to onToolBarSetup (and is the action bar of an activity
// that hasToolbar), then setActionListeners and onPostInitialize run; the controller hands on its
// onResume and onPause. getProgressBarId() names the progress bar the controller's loader shows.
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

    /** The id of the layout's progress bar, or 0 for none. */
    protected int getProgressBarId() {
        return 0;
    }

    public void setLoaderVisible(boolean visible) {
        int progressBarId = getProgressBarId();
        if (progressBarId != 0 && view != null) {
            view.findViewById(progressBarId).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(getViewLayout(), container, false);
        onCreate();
        int toolbarId = getToolbarId();
        if (toolbarId != 0) {
            Toolbar toolbar = view.findViewById(toolbarId);
            if (controller == getBaseActivity() && getBaseActivity().hasToolbar()) {
                getBaseActivity().setSupportActionBar(toolbar);
            }
            onToolBarSetup(toolbar);
        }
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
