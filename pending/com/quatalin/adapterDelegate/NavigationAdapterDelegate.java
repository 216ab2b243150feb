/*
 * Supplies the row type for a navigation list on row_nav_item, matching every position and
 * creating each holder from the stored controller and the View.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.NavigationViewHolder;

import java.util.List;

public class NavigationAdapterDelegate implements AdapterDelegate<NavigationViewHolder> {
    /**
     * Set once in the constructor; each created holder receives this same instance.
     */
    Controller controller;

    public NavigationAdapterDelegate(Controller controller) {
        this.controller = controller;
    }

    @NonNull
    @Override
    public NavigationViewHolder getViewHolder(View view) {
        return new NavigationViewHolder(controller, view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_nav_item;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        return true;
    }

}
