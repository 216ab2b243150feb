/*
 * Hosts a DallerexChapter2FragmentView for a chapter index passed through newInstance. The factory
 * stores the index in the arguments Bundle under "DALLEREX_INDEX", and onCreate reads it back into
 * the public index field. getViewForController builds the view and keeps it in the inherited view
 * field.
 */
package com.quatalin.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.view.DallerexChapter2FragmentView;

/**
 * Shows chapter 2 of the Dallerex for the chapter index given in newInstance.
 */
public class DallerexChapter2Fragment extends BaseFragment {

    /**
     * Stays 0 when the fragment was created without arguments, because onCreate assigns it only
     * when getArguments() is non-null.
     */
    public int index;

    public static DallerexChapter2Fragment newInstance(int index) {
        DallerexChapter2Fragment fragment = new DallerexChapter2Fragment();
        Bundle args = new Bundle();
        // "DALLEREX_INDEX" must match the key read in onCreate.
        args.putInt("DALLEREX_INDEX", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        view = new DallerexChapter2FragmentView(controller);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt("DALLEREX_INDEX");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
