/*
 * Defines a row type on item_more_layout that accepts every position and gives each
 * GridItemViewHolder the View and the stored controller.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.GridItemViewHolder;

import java.util.List;

public class MoreItemAdapterDeleagte implements AdapterDelegate<GridItemViewHolder> {
    Controller controller;

    public MoreItemAdapterDeleagte(Controller controller) {
        this.controller = controller;
    }

    @NonNull
    @Override
    public GridItemViewHolder getViewHolder(View view) {
        // The View is passed before the controller, the reverse of several other holders in this
        // package.
        return new GridItemViewHolder(view, controller);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_more_layout;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        return true;
    }
}
