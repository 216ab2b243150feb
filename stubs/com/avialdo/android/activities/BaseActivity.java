// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// An activity that is a Controller: onCreate makes its BaseView from getViewForController and
// shows it. Its service calls are announced to willStartCall and didFinishCall; showLoader and
// hideLoader show and hide the view's progress bar.
package com.avialdo.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.service.ServiceFactory;
import com.avialdo.android.views.BaseView;
import com.google.android.material.snackbar.Snackbar;

public abstract class BaseActivity extends AppCompatActivity implements Controller {

    protected BaseView view;
    private Snackbar snackbar;

    protected abstract BaseView getViewForController(Controller controller);

    protected abstract ServiceFactory getServiceFactory();

    public abstract void willStartCall();

    public abstract void didFinishCall(boolean success);

    /** Whether the view's toolbar is this activity's action bar. */
    public boolean hasToolbar() {
        return false;
    }

    public void showLoader() {
        if (view != null) {
            view.setLoaderVisible(true);
        }
    }

    public void hideLoader() {
        if (view != null) {
            view.setLoaderVisible(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getViewForController(this);
        setContentView(view.createView(getLayoutInflater(), null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (view != null) {
            view.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (view != null) {
            view.onPause();
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public View getView() {
        return view == null ? null : view.getView();
    }

    @Override
    public void setSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }
}
