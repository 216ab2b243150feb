/*
 * Builds a SuratParaListViewHolder from the controller and the inflated row_by_parah layout for
 * every list position.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.SuratParaListViewHolder;

import java.util.List;

public class SuratParaListAdapterDelegate implements AdapterDelegate<SuratParaListViewHolder> {

    Controller controller;

    public SuratParaListAdapterDelegate(Controller controller){
        this.controller = controller;
    }

    @Override
    @NonNull
    public SuratParaListViewHolder getViewHolder(View view) {
        return new SuratParaListViewHolder(controller, view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_by_parah;
    }

    /**
     * Accepts every position, so this is the only row type for any list it serves.
     */
    @Override
    public boolean isForViewType(@NonNull List items, int position) {
        return true;
    }
}
