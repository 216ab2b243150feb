/*
 * Builds a RootWordViewHolder on item_root_result for every position, passing only the inflated
 * view; the stored controller is not handed to the holder.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.RootWordViewHolder;

import java.util.List;

public class RootWordResultAdapterDelegate implements AdapterDelegate<RootWordViewHolder> {
    Controller controller;
    public RootWordResultAdapterDelegate(Controller controller){
        this.controller = controller;
    }

    @Override
    @NonNull
    public RootWordViewHolder getViewHolder(View view) {
        return new RootWordViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_root_result;
    }

    /**
     * Accepts every position, so this is the only row type for any list it serves.
     */
    @Override
    public boolean isForViewType(@NonNull List items, int position) {
        return true;
    }
}
