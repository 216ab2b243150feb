/*
 * Builds RootWordListViewHolder rows on item_arabic_alphabets, passing the controller and the
 * position last given to isForViewType.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.RootWordListViewHolder;

import java.util.List;

public class RootWordListAdapterDelegate implements AdapterDelegate<RootWordListViewHolder> {
    Controller controller;
    int position;

    public RootWordListAdapterDelegate(Controller controller){
        this.controller = controller;
    }

    @Override
    public boolean isForViewType(@NonNull List items, int position) {
        // Stored for the next getViewHolder call, so each holder gets the most recently checked
        // position; before any check it is 0.
        this.position = position;
        return true;
    }

    @Override
    @NonNull
    public RootWordListViewHolder getViewHolder(View view) {
        return new RootWordListViewHolder(controller, view, position);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_arabic_alphabets;
    }
}
