package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.AwoqafViewHolder;

import java.util.List;

/**
 * Returns true for every position regardless of list contents. Shares the row_urdu layout with
 * IntroGarmelorAdapterDelegate, so layout edits affect both.
 */
public class AwoqafAdapterDelegate implements AdapterDelegate<AwoqafViewHolder> {
    Controller controller;

    public AwoqafAdapterDelegate(Controller controller) {
        this.controller = controller;
    }

    @NonNull
    @Override
    public AwoqafViewHolder getViewHolder(View view) {
        return new AwoqafViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_urdu;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        return true;
    }
}
