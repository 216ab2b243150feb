/*
 * Supplies a place row type with no constructor state: it uses row_place_list, matches every
 * position and builds each holder from the View alone.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.quatalin.R;
import com.quatalin.viewHolder.PlaceListViewHolder;

import java.util.List;

public class PlaceListAdapterDelegate implements AdapterDelegate<PlaceListViewHolder> {

    @NonNull
    @Override
    public PlaceListViewHolder getViewHolder(View view) {
        return new PlaceListViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_place_list;
    }

    /**
     * The list parameter is typed List<?> here, but it is still not read.
     */
    @Override
    public boolean isForViewType(@NonNull List<?> list, int position) {
        return true;
    }
}
