/*
 * Hosts the Ibadaat screen: it only supplies an IbadaatFragmentView and leaves view creation to
 * BaseFragment.
 */
package com.quatalin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.view.IbadaatFragmentView;

public class IbadaatFragment extends BaseFragment {


    @Override
    protected BaseView getViewForController(Controller controller) {
        // Each call makes a new view bound to the controller passed in.
        return new IbadaatFragmentView(controller);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
