/*
 * Defines the row type for a color selection list. Each holder gets the controller, the selection
 * listener and a position. isForViewType stores the position it is queried with, and getViewHolder
 * hands on whichever position was stored last.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.ColorSelectionViewHolder;

import java.util.List;

public class ColorSelectionAdapterDelegate implements AdapterDelegate<ColorSelectionViewHolder> {
    Controller controller;
    ColorSelectListener listener;
    /**
     * Overwritten on every isForViewType call; starts at 0.
     */
    int postion;

    public ColorSelectionAdapterDelegate(Controller controller, ColorSelectListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int postion) {
        this.postion = postion;
        return true;
    }

    @NonNull
    @Override
    public ColorSelectionViewHolder getViewHolder(View view) {
        return new ColorSelectionViewHolder(controller, view, postion, listener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_color_selector;
    }
    /**
     * The same listener instance from the constructor is forwarded to every holder.
     */
    public interface ColorSelectListener{
        void onColorSelect(String color);
    }
}
