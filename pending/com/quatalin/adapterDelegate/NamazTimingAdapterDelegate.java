/*
 * Provides the row type for a list backed by AzanNotificationEntity objects. isForViewType records
 * the position it is queried with, and getViewHolder gives the new holder that last position and
 * the entity list from the constructor.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.entity.AzanNotificationEntity;
import com.quatalin.viewHolder.NamazTimingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NamazTimingAdapterDelegate implements AdapterDelegate<NamazTimingViewHolder> {
    Controller controller;
    int position;
    /**
     * Refers to the same ArrayList passed in, not a copy, so later edits to it are visible to
     * holders created afterwards.
     */
    List<AzanNotificationEntity> azanEntity;

    public NamazTimingAdapterDelegate(Controller controller, ArrayList<AzanNotificationEntity> azanEntity) {

        this.controller = controller;
        this.azanEntity = azanEntity;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        this.position = position;
        return true;
    }

    @NonNull
    @Override
    public NamazTimingViewHolder getViewHolder(View view) {
        return new NamazTimingViewHolder(view, position, azanEntity);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_namaz_time;
    }
}
