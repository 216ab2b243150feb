/*
 * Fragment whose screen is a BySurahFargmentView, which BaseFragment builds for its controller.
 * newInstance puts a source int into the arguments, and onCreate copies it into mSource. On every
 * resume the view's bookmarks are set up again, so they reflect changes made elsewhere.
 */
package com.quatalin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.view.BySurahFargmentView;

public class BySurahFargment extends BaseFragment {

    public static BySurahFargment newInstance(int source) {

        Bundle args = new Bundle();
        args.putInt("source", source);

        BySurahFargment fargment = new BySurahFargment();
        fargment.setArguments(args);
        return fargment;
    }

    /**
     * Stays 0 when the fragment was created without arguments.
     */
    public int mSource;

    @Override
    protected BaseView getViewForController(final Controller controller) {
        return new BySurahFargmentView(controller);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSource = getArguments().getInt("source");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // The base class's view field holds the view returned by getViewForController, so the cast
        // matches it.
        super.onResume();
        ((BySurahFargmentView) view).setUpBookmark();
    }
}
