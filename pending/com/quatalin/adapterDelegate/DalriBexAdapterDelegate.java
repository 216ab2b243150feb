/*
 * Supplies a single row type on item_arabic_alphabets that matches every position. The position
 * seen by the latest isForViewType call is saved and passed, with the controller, to the holder
 * built next.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.DalriBexViewHolder;

import java.util.List;

public class DalriBexAdapterDelegate implements AdapterDelegate<DalriBexViewHolder> {
    Controller controller;
    /**
     * Starts at 0 and is overwritten by each isForViewType call.
     */
    int position;

    public DalriBexAdapterDelegate(Controller controller) {
        this.controller = controller;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        this.position = position;
        return true;
    }

    @NonNull
    @Override
    public DalriBexViewHolder getViewHolder(View view) {
        return new DalriBexViewHolder(controller, view, position);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_arabic_alphabets;
    }
}
