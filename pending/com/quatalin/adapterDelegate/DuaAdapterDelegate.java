/*
 * Provides a dua row type in which every holder receives the controller and one fixed position
 * value chosen at construction, not the row's own position.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.DuaViewHolder;

import java.util.List;

public class DuaAdapterDelegate implements AdapterDelegate<DuaViewHolder> {
    Controller controller;
    /**
     * Stays 0 when the one-argument constructor is used; no method here changes it after
     * construction, and isForViewType does not touch it.
     */
    int mCurrentPosition;

    public DuaAdapterDelegate(Controller controller) {
        this.controller = controller;
    }

    public DuaAdapterDelegate(Controller controller, int mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
        this.controller = controller;
    }

    @NonNull
    @Override
    public DuaViewHolder getViewHolder(View view) {
        return new DuaViewHolder(controller, view, mCurrentPosition);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dua_view;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        return true;
    }

}
