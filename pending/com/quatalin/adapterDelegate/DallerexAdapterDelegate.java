/*
 * Builds Dallerex rows from one shared entity, giving each row's holder the entity itself, the row
 * index and the word at that index in the entity's word list. The controller is stored but never
 * read here, and the layout is always item_dallerex.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.entity.DallerexEntity;
import com.quatalin.viewHolder.DallerexViewHolder;

import java.util.List;

/**
 * Single delegate for every Dallerex row. isForViewType accepts all positions and records the last
 * one, which getViewHolder then reads.
 */
public class DallerexAdapterDelegate implements AdapterDelegate<DallerexViewHolder> {

    private Controller controller;
    private DallerexEntity dallerexEntity;
    /**
     * Starts at 0, so a holder built before any isForViewType call gets index 0 and the first
     * word.
     */
    private int position;

    public DallerexAdapterDelegate(Controller controller, DallerexEntity dallerexEntity) {
        this.controller = controller;
        this.dallerexEntity = dallerexEntity;
    }

    @Override
    public boolean isForViewType(@NonNull List<?> items, int position) {
        this.position = position;
        return true;
    }

    @Override
    @NonNull
    public DallerexViewHolder getViewHolder(View view) {
        // The index must lie inside getWords(); for example, position 3 reads the fourth word, and
        // a list of three words would throw here.
        return new DallerexViewHolder(view, position, dallerexEntity, (String) dallerexEntity.getWords().get(position));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dallerex;
    }
}
