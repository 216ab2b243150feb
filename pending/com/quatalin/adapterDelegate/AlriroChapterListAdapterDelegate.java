/*
 * Provides one row type for a chapter list through the AdapterDelegate contract: a fixed layout
 * id, a holder factory and a match test that accepts any position.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.AlriroChapterListViewHolder;

import java.util.List;

/**
 * Matches every position. item_alriro_chapter is shared with DuaListAdapterDelegate, so changes to
 * that layout affect both lists.
 */
public class AlriroChapterListAdapterDelegate implements AdapterDelegate<AlriroChapterListViewHolder> {
    Controller controller;

    public AlriroChapterListAdapterDelegate(Controller controller) {
        this.controller = controller;
    }

    @NonNull
    @Override
    public AlriroChapterListViewHolder getViewHolder(View view) {
        // The stored controller is not passed on; only the View reaches
        // AlriroChapterListViewHolder, unlike DuaListAdapterDelegate on the same layout.
        return new AlriroChapterListViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_alriro_chapter;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        return true;
    }

}
