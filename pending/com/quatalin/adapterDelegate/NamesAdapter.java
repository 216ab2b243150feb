/*
 * Supplies one row type on the row_asmaulhusna layout; every position matches and each holder is
 * built from the View alone.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.NamesViewHolder;

import java.util.List;

public class NamesAdapter implements AdapterDelegate<NamesViewHolder> {
    /**
     * Stored by the constructor but not passed to NamesViewHolder.
     */
    Controller controller;

    public NamesAdapter(Controller controller) {
        this.controller = controller;
    }

    @NonNull
    @Override
    public NamesViewHolder getViewHolder(View view) {
        return new NamesViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_asmaulhusna;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        // The list and position are not read.
        return true;
    }
}
