/*
 * Supplies a row type on the row_urdu layout that accepts every position; the holder is built from
 * the View only.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.IntroGarmelorViewHolder;

import java.util.List;

public class IntroGarmelorAdapterDelegate implements AdapterDelegate<IntroGarmelorViewHolder> {
    /**
     * Stored by the constructor but not passed on to the holder.
     */
    Controller controller;

    public IntroGarmelorAdapterDelegate(Controller controller) {
        this.controller = controller;
    }

    @NonNull
    @Override
    public IntroGarmelorViewHolder getViewHolder(View view) {
        return new IntroGarmelorViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_urdu;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        // Neither argument is read.
        return true;
    }
}
