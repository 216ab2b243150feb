/*
 * Provides a text row type whose layout depends on a language flag fixed at construction; holders
 * are built from the View alone and every position matches.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.HajUmrahListFragmentViewHolder;

import java.util.List;

public class HajUmrahListFragmentAdapterDelegate implements AdapterDelegate<HajUmrahListFragmentViewHolder> {
    Controller controller;
    boolean isUrdu;
    public HajUmrahListFragmentAdapterDelegate(Controller controller,boolean isUrdu) {
        this.controller = controller;
        this.isUrdu=isUrdu;
    }
    @Override
    public int getLayoutRes() {
        // True selects urdu_textview and false selects normal_textview; no method here changes
        // isUrdu, so one delegate gives the same layout to all its rows.
        if (isUrdu){
            return R.layout.urdu_textview;
        }else {
            return R.layout.normal_textview;
        }

    }
    @NonNull
    @Override
    public HajUmrahListFragmentViewHolder getViewHolder(View view) {
        return new HajUmrahListFragmentViewHolder(view);
    }
    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        return true;
    }
}
