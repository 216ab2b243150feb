/*
 * Fragment that supplies a CentreTabFragmentView to BaseFragment's controller mechanism, so its
 * layout and behaviour live in that view. onCreateView only delegates to the base class.
 */
package com.quatalin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.view.CentreTabFragmentView;

public class CentreTabFragment extends BaseFragment {


    @Override
    protected BaseView getViewForController(Controller controller) {
        return new CentreTabFragmentView(controller);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
