/*
 * Supplies one row type for a delegate-based list: a layout id, a factory that wraps a given View
 * in a bookmark holder, and a match test. The controller given to the constructor is kept and
 * handed unchanged to every holder this delegate creates.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.AlriroBookmarkViewHolder;

import java.util.List;

/**
 * Returns true for every position regardless of list contents, and builds AlriroBookmarkViewHolder
 * from item_bookmarks_alriro_view with the controller.
 */
public class AlriroBookmarkAdapterDelegate implements AdapterDelegate<AlriroBookmarkViewHolder> {
    /**
     * Set once in the constructor and not reassigned anywhere in this class.
     */
    Controller controller;

    public AlriroBookmarkAdapterDelegate(Controller controller) {
        this.controller = controller;
    }

    @NonNull
    @Override
    public AlriroBookmarkViewHolder getViewHolder(View view) {
        return new AlriroBookmarkViewHolder(controller, view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_bookmarks_alriro_view;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        return true;
    }

}
