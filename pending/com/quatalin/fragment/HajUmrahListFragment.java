/*
 * Shows a list of Haj or Umrah strings. The factory stores the string array and an Urdu flag,
 * onCreate copies them into public fields, and getViewForController supplies the
 * HajUmrahListFragmentView that presents them.
 */
package com.quatalin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.view.HajUmrahListFragmentView;

public class HajUmrahListFragment extends BaseFragment {

    /**
     * If onCreate finds no arguments, mList stays null and mIsUrdu stays false.
     */
    public String[] mList;
    public boolean mIsUrdu;

    public static HajUmrahListFragment newInstance(String[] list ,boolean isUrdu) {
        HajUmrahListFragment fragment = new HajUmrahListFragment();
        Bundle args = new Bundle();
        args.putStringArray("param1", list);
        args.putBoolean("param2", isUrdu);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        // A new view bound to the controller passed in.
        return new HajUmrahListFragmentView(controller);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mList = getArguments().getStringArray("param1");
            mIsUrdu = getArguments().getBoolean("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
