/*
 * Builds a RootWithDalriBexViewHolder from the controller and the inflated
 * item_root_with_arabic_words view for every position.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.RootWithDalriBexViewHolder;

import java.util.List;

public class RootWithDalriBexAdapterDelegate implements AdapterDelegate<RootWithDalriBexViewHolder> {
    Controller controller;
    public RootWithDalriBexAdapterDelegate(Controller controller){
        this.controller = controller;
    }

    @Override
    @NonNull
    public RootWithDalriBexViewHolder getViewHolder(View view) {
        return new RootWithDalriBexViewHolder(controller, view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_root_with_arabic_words;
    }

    /**
     * Accepts every position, so this is the only row type for any list it serves.
     */
    @Override
    public boolean isForViewType(@NonNull List items, int position) {
        return true;
    }
}
