/*
 * Supplies a row type on item_namaz_roza_view that matches every position and builds each holder
 * from the controller and the View.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.NamazRozaListViewHolder;

import java.util.List;

public class NamazRozaListAdapterDelegate implements AdapterDelegate<NamazRozaListViewHolder> {
    /**
     * Set only in the constructor and handed to every holder this delegate creates.
     */
    Controller controller;

    public NamazRozaListAdapterDelegate(Controller controller) {
        this.controller = controller;
    }

    @NonNull
    @Override
    public NamazRozaListViewHolder getViewHolder(View view) {
        return new NamazRozaListViewHolder(controller, view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_namaz_roza_view;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        // Both arguments are ignored.
        return true;
    }
}
