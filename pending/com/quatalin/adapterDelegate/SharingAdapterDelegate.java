/*
 * Builds a SharingViewHolder from the controller and the inflated item_sharing_view layout for
 * every list position.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.SharingViewHolder;

import java.util.List;

public class SharingAdapterDelegate implements AdapterDelegate<SharingViewHolder> {
    Controller controller;

    public SharingAdapterDelegate(Controller controller) {
        this.controller = controller;
    }

    @Override
    @NonNull
    public SharingViewHolder getViewHolder(View view) {
        return new SharingViewHolder(controller, view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_sharing_view;
    }

    /**
     * Accepts every position, so this is the only row type for any list it serves.
     */
    @Override
    public boolean isForViewType(@NonNull List items, int position) {
        return true;
    }
}
