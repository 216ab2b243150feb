/*
 * Provides one row type for a dua list through the AdapterDelegate contract; the controller passed
 * to the constructor is stored and reused for every holder.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.DuaListViewHolder;

import java.util.List;

/**
 * Uses item_alriro_chapter, the same layout as AlriroChapterListAdapterDelegate, but binds through
 * DuaListViewHolder, which also receives the controller.
 */
public class DuaListAdapterDelegate implements AdapterDelegate<DuaListViewHolder> {
    /**
     * Assigned only in the constructor.
     */
    Controller controller;

    public DuaListAdapterDelegate(Controller controller) {
        this.controller = controller;
    }

    @NonNull
    @Override
    public DuaListViewHolder getViewHolder(View view) {
        return new DuaListViewHolder(controller, view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_alriro_chapter;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        // Neither the list nor the position is read, so the answer is true for any input.
        return true;

    }
}
