/*
 * Gives every position a ReadingQuranViewHolder, built from the stored controller and the inflated
 * row_by_para_detail view.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.ReadingQuranViewHolder;

import java.util.List;

public class ReadingQuranAdapterDelegate implements AdapterDelegate<ReadingQuranViewHolder> {
    Controller controller;
    public ReadingQuranAdapterDelegate(Controller controller){
        this.controller = controller;
    }

    @Override
    @NonNull
    public ReadingQuranViewHolder getViewHolder(View view) {
        return new ReadingQuranViewHolder(controller, view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_by_para_detail;
    }

    /**
     * Accepts every position, so any list it serves shows only this row type.
     */
    @Override
    public boolean isForViewType(@NonNull List items, int position) {
        return true;
    }
}
