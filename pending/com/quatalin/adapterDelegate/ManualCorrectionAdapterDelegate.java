/*
 * Provides the row type for a list of manual correction models. isForViewType saves the position
 * it is asked about, and getViewHolder passes that last saved position along with the list given
 * to the constructor, so each holder gets the whole list plus a position.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.model.ManualCorrectionModel;
import com.quatalin.viewHolder.ManualCorrectionViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ManualCorrectionAdapterDelegate implements AdapterDelegate<ManualCorrectionViewHolder> {
    Controller controller;
    int position;
    /**
     * Holds the same list object passed to the constructor, not a copy, so changes made to that
     * list elsewhere are seen by holders created later.
     */
    List<ManualCorrectionModel> manualCorrectionModelList;

    public ManualCorrectionAdapterDelegate(Controller controller, ArrayList<ManualCorrectionModel> manualCorrectionModelList) {
        this.controller = controller;
        this.manualCorrectionModelList = manualCorrectionModelList;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        this.position = position;
        return true;
    }

    @NonNull
    @Override
    public ManualCorrectionViewHolder getViewHolder(View view) {
        return new ManualCorrectionViewHolder(view, position, manualCorrectionModelList);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_manual_correction;
    }
}
