/*
 * Hosts a PlaceMapFragmentView and refreshes it on local "place_filter" broadcasts with STATUS 1
 * while the fragment is resumed. It also removes the nested map fragment when its view is
 * destroyed. Registration follows the resume and pause pair using the manager fetched in onCreate.
 * This is the same action PlaceListFragment listens for, so one broadcast reaches whichever of the
 * two screens is registered.
 */
package com.quatalin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.view.PlaceMapFragmentView;

public class PlaceMapFragment extends BaseFragment {

    private LocalBroadcastManager lbm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        view = new PlaceMapFragmentView(controller);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lbm = LocalBroadcastManager.getInstance(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        lbm.registerReceiver(receiver, new IntentFilter("place_filter"));
    }

    @Override
    public void onPause() {
        super.onPause();
        lbm.unregisterReceiver(receiver);
    }

    /**
     * Status 0, which is also the default when the extra is absent, does nothing. The cast needs
     * view to hold the PlaceMapFragmentView set in getViewForController.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int status = intent.getIntExtra("STATUS", 0);
                if (status == 1) {
                    ((PlaceMapFragmentView) view).refreshView();
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Removes whatever fragment sits in R.id.map through the activity's fragment manager
            // when this view is torn down; any exception thrown along the way is caught and
            // ignored.
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentById(R.id.map);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(fragment);
            ft.commit();
        } catch (Exception e) {
        }
    }
}
