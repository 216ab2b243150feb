/*
 * Supplies a list row type on item_list_layout that matches every position and hands the stored
 * controller to each holder.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.ListItemViewHolder;

import java.util.List;

public class ListItemAdapterDeleagte implements AdapterDelegate<ListItemViewHolder> {
    Controller controller;

    public ListItemAdapterDeleagte(Controller controller) {
        this.controller = controller;
    }

    @NonNull
    @Override
    public ListItemViewHolder getViewHolder(View view) {
        // The view is passed before the controller here, the reverse of the holders that take the
        // controller first in other delegates in this package.
        return new ListItemViewHolder(view, controller);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_list_layout;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        return true;
    }
}
