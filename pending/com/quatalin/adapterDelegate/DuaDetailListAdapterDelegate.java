/*
 * Supplies a row type on item_dua_detal whose holders are built from the controller and the given
 * View; isForViewType accepts every position regardless of the list.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.DuaDetailListViewHolder;

import java.util.List;

public class DuaDetailListAdapterDelegate implements AdapterDelegate<DuaDetailListViewHolder> {
    Controller controller;

    public DuaDetailListAdapterDelegate(Controller controller) {
        this.controller = controller;
    }

    @NonNull
    @Override
    public DuaDetailListViewHolder getViewHolder(View view) {
        // No position or list data is passed in; the holder gets only the controller and view.
        return new DuaDetailListViewHolder(controller, view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dua_detal;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        return true;
    }

}
