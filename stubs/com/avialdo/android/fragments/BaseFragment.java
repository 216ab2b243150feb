// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// A fragment that is a Controller: onCreateView makes its BaseView from getViewForController.
package com.avialdo.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.avialdo.android.activities.BaseActivity;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.service.ServiceFactory;
import com.avialdo.android.views.BaseView;
import com.google.android.material.snackbar.Snackbar;

public abstract class BaseFragment extends Fragment implements Controller {

    protected BaseView view;
    private Snackbar snackbar;

    protected abstract BaseView getViewForController(Controller controller);

    protected abstract ServiceFactory getServiceFactory();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = getViewForController(this);
        return view.createView(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (view != null) {
            view.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (view != null) {
            view.onPause();
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void setSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }
}
