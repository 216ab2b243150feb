/*
 * Hosts a DallerexFragmentView and drives it from the fragment lifecycle and the options menu.
 * newInstance stores an index under "DALLEREX_INDEX" for onCreate to read back, and onCreate also
 * turns on the options menu so the play-all item is inflated. Selecting that item, calling
 * stopMediaPlayer and onPause each cast the inherited view field to DallerexFragmentView. Each of
 * them therefore relies on getViewForController having set that field first.
 */
package com.quatalin.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.view.DallerexFragmentView;

/**
 * Dallerex screen with a "play all" menu; playback and the bound service live in DallerexFragmentView.
 */
public class DallerexFragment extends BaseFragment {

    public int index;

    public static DallerexFragment newInstance(int index) {
        DallerexFragment fragment = new DallerexFragment();
        Bundle args = new Bundle();
        args.putInt("DALLEREX_INDEX", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        view = new DallerexFragmentView(controller);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt("DALLEREX_INDEX");
        }
        // Without this call, onCreateOptionsMenu is not invoked and the play-all item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates with the hosting activity's MenuInflater rather than the one passed in.
        getBaseActivity().getMenuInflater().inflate(R.menu.menu_play_all_dallerex, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_play_all) {
            ((DallerexFragmentView) view).proceedToPlayAll();
        }
        // Returns true for every item, not only action_play_all, so any selection is reported as
        // handled here.
        return true;
    }

    /**
     * Casts view to DallerexFragmentView, so it must be called only after getViewForController has
     * run.
     */
    public void stopMediaPlayer() {
        ((DallerexFragmentView) view).stopMediaPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((DallerexFragmentView) view).unBindService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
