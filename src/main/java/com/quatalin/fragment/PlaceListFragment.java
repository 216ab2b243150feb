/*
 * Hosts a PlaceListFragmentView and refreshes it when a local broadcast for the "place_filter"
 * action carries STATUS 1. The LocalBroadcastManager is obtained in onCreate. The receiver is
 * registered in onResume and unregistered in onPause, so updates are handled only while the
 * fragment is resumed.
 */
package com.quatalin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.view.PlaceListFragmentView;

public class PlaceListFragment extends BaseFragment {

    /**
     * Obtained in onCreate; onResume and onPause rely on it being set by then.
     */
    private LocalBroadcastManager lbm;

    public PlaceListFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        view = new PlaceListFragmentView(controller);
        return view;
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lbm = LocalBroadcastManager.getInstance(getActivity());
    }

    /**
     * A missing STATUS extra reads as 0 and is ignored; only 1 triggers a refresh. The cast relies
     * on getViewForController having stored a PlaceListFragmentView in view.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int status = intent.getIntExtra("STATUS", 0);
                if (status == 1) {
                    ((PlaceListFragmentView) view).refreshView();
                }
            }
        }
    };
}
