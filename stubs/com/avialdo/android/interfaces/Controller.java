// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// A controller (an activity or fragment) that hosts a BaseView.
package com.avialdo.android.interfaces;

import android.view.View;

import com.avialdo.android.activities.BaseActivity;
import com.google.android.material.snackbar.Snackbar;

public interface Controller {

    BaseActivity getBaseActivity();

    /** The root of the screen's view, or null before it is made. */
    View getView();

    /** Keeps the snackbar now shown on the controller's screen. */
    void setSnackbar(Snackbar snackbar);
}
