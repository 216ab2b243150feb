/*
 * Provides the row type for a list of prayer time convention models. The position seen by the
 * latest isForViewType call is saved and then passed, with the model list from the constructor, to
 * the holder that getViewHolder creates, so that call order matters.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.model.PrayerTimeConventionsModel;
import com.quatalin.viewHolder.PrayerTimeConventionViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PrayerTimeConventionAdapterDelegate implements AdapterDelegate<PrayerTimeConventionViewHolder> {
    Controller controller;
    int position;
    /**
     * Points to the ArrayList given to the constructor rather than a copy, so every holder shares
     * one list with the caller.
     */
    List<PrayerTimeConventionsModel> prayerTimeConventionsModelList;

    public PrayerTimeConventionAdapterDelegate(Controller controller, ArrayList<PrayerTimeConventionsModel> prayerTimeConventionsModelList) {

        this.controller = controller;
        this.prayerTimeConventionsModelList = prayerTimeConventionsModelList;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        this.position = position;
        return true;
    }

    @NonNull
    @Override
    public PrayerTimeConventionViewHolder getViewHolder(View view) {
        return new PrayerTimeConventionViewHolder(view, position, prayerTimeConventionsModelList);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_prayer_time_conventions;
    }
}
